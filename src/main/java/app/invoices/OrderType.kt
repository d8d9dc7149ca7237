package app.invoices

/** An order's type as the server names it (matched upper-cased), with the label the orders list shows. */
enum class OrderType(@JvmField val label: String) {
    STANDARD("Order"),
    AUTOSHIP("Autoship"),
    SUBSCRIPTION("Subscription"),
    ENROLLMENT("Enrollment"),
    SAMPLE("Sample"),
    DEFAULT("Order"),
}
