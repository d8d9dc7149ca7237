package collect;

/** kotlin.collections.CollectionsKt under this package's name: see collections.CollectionUtils. */
public class CollectionUtils extends collections.CollectionUtils {
}
