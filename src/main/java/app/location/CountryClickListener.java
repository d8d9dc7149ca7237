package app.location;

import location.CountryItem;

/** Told which country row of a CountryAdapter was tapped. */
public interface CountryClickListener {
    void onCountryClicked(CountryItem country);
}
