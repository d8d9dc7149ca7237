package concurrency;

/** The application context holder and viewModelScope under this package's name: see app.AppContextHolder. */
public class AppContextHolder extends app.AppContextHolder {
}
