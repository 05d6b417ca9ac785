// Stand-in for LitePal's org.litepal.crud.LitePalSupport: base class of the objects the app stores. save() inserts the
// object as a new row, or updates its own row when it was read from or already saved to the database; delete()
// removes its row. Values are always bound as statement parameters.
package org.litepal.crud

import org.litepal.LitePal
import org.litepal.Tables

open class LitePalSupport {

    /** Row id of this object; 0 while it is not saved. */
    @Transient
    private var baseObjId: Long = 0

    internal fun assignBaseObjId(id: Long) {
        baseObjId = id
    }

    fun isSaved(): Boolean = baseObjId > 0

    /**
     * Inserts or updates this object's row. Returns false (and prints the cause) when the database refuses it.
     */
    open fun save(): Boolean {
        return try {
            val db = LitePal.database()
            Tables.ensure(db, javaClass)
            val fields = Tables.fields(javaClass)
            val table = Tables.quote(javaClass.simpleName)
            val updating = isSaved() && db.rawQuery(
                "SELECT 1 FROM $table WHERE id = ?", arrayOf(baseObjId.toString())
            ).use { it.moveToFirst() }
            val sql = if (updating) {
                "UPDATE $table SET " + fields.joinToString(", ") { Tables.quote(it.name) + " = ?" } + " WHERE id = ?"
            } else {
                "INSERT INTO $table (" + fields.joinToString(", ") { Tables.quote(it.name) } + ") VALUES (" +
                        fields.joinToString(", ") { "?" } + ")"
            }
            val statement = db.compileStatement(
                if (fields.isEmpty() && !updating) "INSERT INTO $table DEFAULT VALUES" else sql
            )
            statement.use {
                fields.forEachIndexed { i, f -> Tables.bind(it, i + 1, f.get(this)) }
                if (updating) {
                    it.bindLong(fields.size + 1, baseObjId)
                    it.executeUpdateDelete()
                } else {
                    baseObjId = it.executeInsert()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Deletes this object's row. Returns the number of rows deleted (0 when it was never saved).
     */
    open fun delete(): Int {
        if (!isSaved()) return 0
        val deleted = LitePal.deleteAll(javaClass, "id = ?", baseObjId.toString())
        baseObjId = 0
        return deleted
    }
}
