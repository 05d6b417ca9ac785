// Stand-in for the LitePal ORM library (org.litepal.LitePal and its FluentQuery): the members the app calls,
// backed by a real SQLite database through SQLiteOpenHelper. One table per saved class (its simple name), one column
// per String/Int/Long/Boolean/Float/Double field (static, transient and other field types are skipped), plus an
// auto id. Conditions are LitePal-style: the first string is the where clause with '?', the rest are bound values.
package org.litepal

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    private const val DB_NAME = "litepal.db"

    private var helper: SQLiteOpenHelper? = null

    /**
     * Opens (or creates) the database in the app's private database folder. Must run before any query.
     */
    @JvmStatic
    fun initialize(context: Context) {
        helper = object : SQLiteOpenHelper(context.applicationContext, DB_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        Tables.created.clear()
    }

    internal fun database(): SQLiteDatabase =
        (helper ?: throw IllegalStateException("LitePal.initialize(context) was not called")).writableDatabase

    /**
     * Every saved row of the class.
     */
    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = FluentQuery().find(modelClass)

    /**
     * Starts a query with a where clause, e.g. where("name = ?", name).
     */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery().where(*conditions)

    /**
     * Deletes the rows of the table (the saved class's simple name) that match the conditions; all rows when none
     * are given. Returns the number of rows deleted.
     */
    @JvmStatic
    fun deleteAll(tableName: String, vararg conditions: String?): Int {
        val db = database()
        if (!Tables.exists(db, tableName)) return 0
        val sql = StringBuilder("DELETE FROM ").append(Tables.quote(tableName))
        if (conditions.isNotEmpty() && !conditions[0].isNullOrEmpty()) sql.append(" WHERE ").append(conditions[0])
        val statement = db.compileStatement(sql.toString())
        try {
            for (i in 1 until conditions.size) Tables.bind(statement, i, conditions[i])
            return statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        deleteAll(modelClass.simpleName, *conditions)
}

/**
 * A query being built. As in LitePal, a later where() replaces the earlier condition set.
 */
class FluentQuery {

    private var conditions: Array<out String?> = emptyArray()

    fun where(vararg conditions: String?): FluentQuery {
        this.conditions = conditions
        return this
    }

    fun <T> find(modelClass: Class<T>): List<T> = query(modelClass, null)

    fun <T> findFirst(modelClass: Class<T>): T? = query(modelClass, "1").firstOrNull()

    private fun <T> query(modelClass: Class<T>, limit: String?): List<T> {
        val db = LitePal.database()
        Tables.ensure(db, modelClass)
        val selection = if (conditions.isNotEmpty()) conditions[0] else null
        val args = if (conditions.size > 1) Array(conditions.size - 1) { conditions[it + 1] } else null
        val cursor = db.query(Tables.quote(modelClass.simpleName), null, selection, args, null, null, null, limit)
        val result = ArrayList<T>()
        val fields = Tables.fields(modelClass)
        cursor.use {
            while (it.moveToNext()) result.add(Tables.read(it, modelClass, fields))
        }
        return result
    }
}

/**
 * Maps saved classes to tables by reflection.
 */
internal object Tables {

    /** Tables already created or checked in this process. */
    val created = HashSet<String>()

    fun quote(name: String) = "\"" + name.replace("\"", "\"\"") + "\""

    /**
     * Stored fields of the class and its superclasses up to LitePalSupport.
     */
    fun fields(modelClass: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var clazz: Class<*>? = modelClass
        while (clazz != null && clazz != LitePalSupport::class.java && clazz != Any::class.java) {
            for (f in clazz.declaredFields) {
                val modifiers = f.modifiers
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || f.isSynthetic) continue
                if (columnType(f.type) == null || f.name.equals("id", ignoreCase = true)) continue
                f.isAccessible = true
                fields.add(f)
            }
            clazz = clazz.superclass
        }
        return fields
    }

    private fun columnType(type: Class<*>): String? = when (type) {
        String::class.java -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaPrimitiveType, Float::class.javaObjectType,
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> "REAL"
        else -> null
    }

    fun exists(db: SQLiteDatabase, table: String): Boolean {
        db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE", arrayOf(table))
            .use { return it.moveToFirst() }
    }

    /**
     * Creates the class's table if missing and adds columns for fields the table lacks.
     */
    fun ensure(db: SQLiteDatabase, modelClass: Class<*>) {
        val table = modelClass.simpleName
        if (table in created) return
        val fields = fields(modelClass)
        val sql = StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
            .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT")
        for (f in fields) sql.append(", ").append(quote(f.name)).append(' ').append(columnType(f.type))
        db.execSQL(sql.append(')').toString())
        val columns = HashSet<String>()
        db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null).use {
            while (it.moveToNext()) columns.add(it.getString(it.getColumnIndexOrThrow("name")).lowercase())
        }
        for (f in fields) {
            if (f.name.lowercase() !in columns) {
                db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(f.name) + " " + columnType(f.type))
            }
        }
        created.add(table)
    }

    fun bind(statement: SQLiteStatement, index: Int, value: Any?) {
        when (value) {
            null -> statement.bindNull(index)
            is String -> statement.bindString(index, value)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Int -> statement.bindLong(index, value.toLong())
            is Long -> statement.bindLong(index, value)
            is Float -> statement.bindDouble(index, value.toDouble())
            is Double -> statement.bindDouble(index, value)
            else -> statement.bindString(index, value.toString())
        }
    }

    fun <T> read(cursor: Cursor, modelClass: Class<T>, fields: List<Field>): T {
        val obj = newInstance(modelClass)
        for (f in fields) {
            val column = cursor.getColumnIndex(f.name)
            if (column < 0 || cursor.isNull(column)) {
                if (column >= 0 && !f.type.isPrimitive) f.set(obj, null)
                continue
            }
            val value: Any = when (f.type) {
                String::class.java -> cursor.getString(column)
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> cursor.getInt(column)
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> cursor.getLong(column)
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> cursor.getInt(column) != 0
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> cursor.getFloat(column)
                else -> cursor.getDouble(column)
            }
            f.set(obj, value)
        }
        if (obj is LitePalSupport) obj.assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")))
        return obj
    }

    /**
     * Builds an object for a row: the no-argument constructor when there is one, otherwise the constructor with
     * the fewest parameters fed neutral values (0, false, "", null); the fields are set from the row afterwards.
     */
    private fun <T> newInstance(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val constructor = modelClass.declaredConstructors.minByOrNull { it.parameterTypes.size } as Constructor<T>
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map { neutralValue(it) }.toTypedArray()
        return constructor.newInstance(*args)
    }

    private fun neutralValue(type: Class<*>): Any? = when (type) {
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        Boolean::class.javaPrimitiveType -> false
        Float::class.javaPrimitiveType -> 0f
        Double::class.javaPrimitiveType -> 0.0
        Short::class.javaPrimitiveType -> 0.toShort()
        Byte::class.javaPrimitiveType -> 0.toByte()
        Char::class.javaPrimitiveType -> ' '
        String::class.java -> ""
        else -> null
    }
}
