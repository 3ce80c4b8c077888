/*
 * Empty marker interfaces: each of the four Recorder ones extends exactly one fragment interface,
 * so a class that implements all four, as FragmentComponent does, is typed as every one of them.
 */
package app.recorder.ui

/* Each fragment's injector (Hilt's *_GeneratedInjector); the fragment component is all of them. */
interface SettingsComponent
interface MainFragmentComponent
interface GridFragmentComponent
interface SettingsFragmentComponent

interface RecorderInjector : SettingsComponent
interface RecorderComponent : MainFragmentComponent
interface RecorderBuilder : GridFragmentComponent
interface RecorderViewModelProvider : SettingsFragmentComponent
