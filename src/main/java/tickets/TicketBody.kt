package tickets

import kotlinx.serialization.Serializable

/** A support ticket as the app files it: the report's text (BaseController.createTicket). */
@Serializable
class TicketBody(@JvmField val text: String)
