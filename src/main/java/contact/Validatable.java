/*
 * Declares one boolean check, isValid, which Contact implements.
 */
package contact;

public interface Validatable {
    boolean isValid();
}
