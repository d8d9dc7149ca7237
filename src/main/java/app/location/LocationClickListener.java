package app.location;

import location.LocationItem;

/** Told which region row of a LocationAdapter was tapped. */
public interface LocationClickListener {
    void onLocationClicked(LocationItem location);
}
