package app.recorder.ui

/* Each fragment's injector (Hilt's *_GeneratedInjector); the fragment component is all of them. */
interface InjectableFragmentComponent
interface MainFragmentComponent
interface GridFragmentComponent
interface SettingsFragmentComponent
