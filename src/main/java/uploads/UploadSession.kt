package uploads

/** One video preparation: name is the prepared file's name (without extension). */
class UploadSession(@JvmField val name: String)
