package invoices

/**
 * An invoice's payment or shipping status as the server names it (matched upper-cased), with the
 * caption and colour (ARGB) the order history and invoice details show it in.
 */
enum class InvoiceStatus(@JvmField val caption: String, @JvmField val color: Int) {
    PAID("Paid", 0xFF34C759.toInt()),
    UNPAID("Unpaid", 0xFFFF3B30.toInt()),
    PENDING("Pending", 0xFFFF9500.toInt()),
    PROCESSING("Processing", 0xFFFF9500.toInt()),
    SHIPPED("Shipped", 0xFF007AFF.toInt()),
    DELIVERED("Delivered", 0xFF34C759.toInt()),
    CANCELLED("Cancelled", 0xFF8E8E93.toInt()),
    REFUNDED("Refunded", 0xFF8E8E93.toInt()),
    UNKNOWN("Unknown", 0xFF8E8E93.toInt()),
}
