package handlers;

/** A postal address of a contact on the device (ContactsContract structured postal row). */
public final class PostalAddress {
    public final String street;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;

    public PostalAddress(String street, String city, String region, String postcode, String country) {
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
    }
}
