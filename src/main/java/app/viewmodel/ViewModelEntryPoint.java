package app.viewmodel;

/** Entry point looked up from an activity to reach its view model component. */
interface ViewModelEntryPoint {

    }
