/*
 * Marker interfaces with no members. Each of the eleven activity interfaces is extended by exactly
 * one differently named interface below it, so a class that implements all eleven of those is
 * typed as every activity interface at once. AppClassInjector and ContentInjector extend nothing.
 */
package app.ui

/** The application component's injector (Hilt's AppClass_GeneratedInjector). */
interface AppClassInjector

/* Each activity's injector (Hilt's *_GeneratedInjector); the activity component is all of them. */
interface CropImageComponent
interface DisplayOverAppComponent
interface ImageEditComponent
interface ImageGalleryComponent
interface LandingComponent
interface LanguageComponent
interface PrivacyPolicyComponent
interface SplashComponent
interface SsViewComponent
interface TextAndLogoComponent
interface VideoPlayComponent

interface ActivityInjector : CropImageComponent
interface ActivityFactory : DisplayOverAppComponent
interface Holder : ImageEditComponent
interface ActivityLauncher : ImageGalleryComponent
interface FragmentInjector : LandingComponent
interface SettingsInjector : LanguageComponent
interface ServiceInjector : PrivacyPolicyComponent
interface ReceiverInjector : SplashComponent
interface ViewModelInjector : SsViewComponent
interface DialogInjector : TextAndLogoComponent
interface ProviderInjector : VideoPlayComponent
interface ContentInjector
