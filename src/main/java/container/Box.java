/*
 * Abstract box base that passes its type to qe.b_2 and sets version to 1.
 */
package container;

public abstract class Box extends qe.b_2 {

    public int version;

    public Box(String type) {
        super(type);
        version = 1;
    }

}
