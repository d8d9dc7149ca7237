package app.contacts;

import android.graphics.Bitmap;

import java.util.ArrayList;

import handlers.PostalAddress;

/**
 * What ContactCreateActivity read from a device contact: the given and family name, every phone
 * number, e-mail address and postal address, and the photo. When a list has several entries the
 * user picks one (ContactSelectionHandler).
 */
public final class ContactFieldLists {
    public String first;
    public String second;
    public final ArrayList<String> phones = new ArrayList<>();
    public final ArrayList<String> emails = new ArrayList<>();
    public final ArrayList<PostalAddress> addresses = new ArrayList<>();
    public Bitmap photo;
}
