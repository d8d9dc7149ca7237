/*
 * Returns a value chosen by kind: 0 gives a type hash of an AudiencesComponent, 1 gives the X509
 * certificate chain of a secure connection's session, and any other kind gives the classpath roots
 * of a resource file system as pairs of file system and root path. For each jar it reads the end
 * record and an optional zip64 record, then walks the central directory and keeps the entries the
 * shared filter accepts in a read-only ZipFileSystem. A malformed or spanned jar fails the whole
 * call with an IOException.
 */
package app.classpath

import app.net.http.EntryFilters
import callbacks.ActionCallback
import connection.SecureConnection
import filesystem.BufferedSource
import filesystem.ZipFileSystem
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import resourcefs.ResourceFileSystem
import resourcefs.ZipEntry
import runtime.Paths
import streams.Buffers
import kotlin.Pair
import util.typeHash
import zipfile.EocdRecord

internal class ResourceLoader(private val source: Any, private val kind: Int) : Lambda<Any?>(0), ActionCallback {

    /**
     * Kind 0 is handled here, and every other kind goes to loadEntries, which splits again on 1
     * versus the rest.
     */
    override fun invoke(): Any = when (kind) {

        0 -> {
            // The cast throws ClassCastException unless source matches the type that this kind
            // expects.
            val c = source as AudiencesComponent
            typeHash(c, c.type)
        }

        else -> {
            loadEntries()
        }
    }

    fun loadEntries() = when (kind) {

        1 -> {
            // certificate chain of the session, as X509 certificates
            val session = (source as SecureConnection).session!!
            session.certificates().map { it as X509Certificate }
        }

        else -> {
            // classpath roots: plain directories and jar files
            val resourceFs = source as ResourceFileSystem
            val classLoader = resourceFs.classLoader

            // Only file: URLs returned for the empty resource name are kept, each becoming a path
            // on the system file system, and URLs with other protocols are dropped.
            val fileRoots = classLoader.getResources("").toList().mapNotNull { url ->
                if (url.protocol == "file") {
                    Pair(resourceFs.systemFileSystem, Paths.toPath(File(url.toURI())))
                } else {
                    null
                }
            }

            // Jars are found through their manifest, so a jar on the classpath without
            // META-INF/MANIFEST.MF is not listed.
            val jarRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->

                val path = url.toString()
                if (!path.startsWith("jar:file:")) return@mapNotNull null

                val bang = path.lastIndexOf("!")
                if (bang == -1) return@mapNotNull null

                // For jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, the last bang marks the end of
                // the jar part, and substring(4, bang) drops the jar: prefix, which leaves
                // file:/libs/a.jar.
                val jarPath = Paths.toPath(File(URI.create(path.substring(4, bang))))
                val keepEntry = EntryFilters.keepEntry
                val fileSystem = resourceFs.systemFileSystem

                val zipFs = fileSystem.openReadOnly(jarPath).use { handle ->
                    var scanOffset = handle.size() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=${handle.size()}")
                    }
                    // The backward search spans at most 65536 bytes, the most a 16-bit comment
                    // length can reach. For example, a 100000-byte jar is scanned from offset
                    // 99978 down to 34442, and a 100-byte jar from 78 down to 0.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    var diskNumber = 0
                    var diskWithCentralDir = 0
                    var entryCount = 0L
                    var totalEntryCount = 0L
                    lateinit var eocd: BufferedSource

                    // search backwards for the end of central directory record
                    while (true) {
                        eocd = Buffers.buffer(handle.source(scanOffset))
                        try {
                            // Each offset gets a fresh buffer. On a match, the four 16-bit fields
                            // are read and the buffer stays open for the rest of the record.
                            if (eocd.readIntLe() == 101010256) {
                                // Masking with 0xffff reads the shorts as unsigned, so 0xFFFF
                                // counts as 65535 rather than -1.
                                diskNumber = eocd.readShortLe().toInt() and 0xffff
                                diskWithCentralDir = eocd.readShortLe().toInt() and 0xffff
                                entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                break
                            }
                        } catch (e: Throwable) {
                            eocd.close()
                            throw e
                        }
                        eocd.close()
                        // When there is no match, the buffer is closed and the scan moves one byte
                        // earlier before the bound check.
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    var record = try {
                        // Archives whose two entry counts differ, or that name any disk other than
                        // 0, are refused.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the four bytes between the counts and the central directory
                        // offset.
                        eocd.skip(4L)
                        // The mask reads the 32-bit offset as unsigned, so an offset above 2 GiB
                        // stays positive.
                        val centralDirectoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                        val commentByteCount = eocd.readShortLe().toInt() and 0xffff
                        EocdRecord(commentByteCount, entryCount, centralDirectoryOffset).also {
                            // the archive comment is read and discarded
                            eocd.readUtf8(it.commentByteCount.toLong())
                        }
                    } finally {
                        eocd.close()
                    }

                    // a zip64 locator may precede the record and override its counts and offset
                    val zip64LocatorOffset = scanOffset - 20
                    // The locator is looked for only when its offset is positive, and any other
                    // signature there leaves record as it was read above.
                    if (zip64LocatorOffset > 0L) {
                        Buffers.buffer(handle.source(zip64LocatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val diskWithZip64Record = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                // The locator must report a total disk count of 1 and place the
                                // zip64 record on disk 0.
                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                Buffers.buffer(handle.source(zip64RecordOffset)).use { zip64Record ->
                                    val signature = zip64Record.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + com.bumptech.glide.d_2.E(101075792) +
                                                " but was " + com.bumptech.glide.d_2.E(signature)
                                        )
                                    }
                                    // Skips the twelve bytes between the signature and the two
                                    // disk numbers.
                                    zip64Record.skip(12L)
                                    val zip64DiskNumber = zip64Record.readIntLe()
                                    val zip64DiskWithCentralDir = zip64Record.readIntLe()
                                    val zip64EntryCount = zip64Record.readLongLe()
                                    // The second long read here must equal the entry count just
                                    // read, in the same way as the 16-bit counts above.
                                    if (zip64EntryCount != zip64Record.readLongLe() ||
                                        zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips eight bytes to reach the 64-bit central directory
                                    // offset.
                                    zip64Record.skip(8L)
                                    val zip64CentralDirectoryOffset = zip64Record.readLongLe()
                                    // The zip64 count and offset replace the earlier values, while
                                    // the comment length of the first record is kept.
                                    record = EocdRecord(record.commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset)
                                }
                            }
                        }
                    }

                    val entries = ArrayList<ZipEntry>()
                    // Reads entries in order, entryCount times, starting at the central directory
                    // offset, so a count of zero yields an empty list.
                    Buffers.buffer(handle.source(record.centralDirectoryOffset)).use { centralDirectory ->
                        for (index in 0 until record.entryCount) {
                            val entry = com.bumptech.glide.d_2.O(centralDirectory)
                            // An entry whose local header offset is not below the directory start
                            // aborts the whole jar instead of being skipped.
                            if (entry.offset >= record.centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // The shared filter returns an untyped result that is cast to Boolean,
                            // and entries it rejects are left out of the file system.
                            if (keepEntry.invoke(entry) as Boolean) {
                                entries.add(entry)
                            }
                        }
                    }

                    // Built while the handle is still open, and use closes the handle once this
                    // block returns.
                    ZipFileSystem(jarPath, fileSystem, com.bumptech.glide.d_2.l(entries))
                }

                // Every jar is paired with the ROOT path, whereas each directory root keeps its
                // own path.
                Pair(zipFs, ResourceFileSystem.ROOT)
            }

            // Jar roots come before directory roots in the returned list.
            jarRoots + fileRoots
        }
    }
}
