/*
 * Stores user records (email, pin, keys) in a local SQLite table named user and reads them back as
 * GetUser objects. Inserts and updates build ContentValues. Lookups by pin or email run
 * parameterized queries whose LIKE patterns pass through likeLiteral, so wildcard characters in
 * input match literally. Reader methods depend on the column order fixed in onCreate, since they
 * fetch fields by index. The count methods close the database after use. The list readers leave it
 * open, and isEmailAvailables hands its cursor to the caller.
 */
package helper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

@Suppress("DEPRECATION", "NAME_SHADOWING")
class DatabaseHandler(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "rental"
        private val TABLE_USER = "user"
        private val KEY_ID = "id"
        private val KEY_EMAIL = "email"
        private val KEY_KEYS = "keys"
        private val KEY_PIN = "pin"

        private val KEY_TID = "tid"
    }

    override fun onCreate(db: SQLiteDatabase) {

        // Reads use column indexes 0 to 3 as id, email, pin, keys, so this column order must not
        // change.
        db.execSQL("CREATE TABLE " + TABLE_USER + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_EMAIL + " TEXT,"
                + KEY_PIN + " TEXT," + KEY_KEYS + " TEXT," + KEY_TID + " TEXT" + ")")

    }

    /**
     * Any version change drops all stored users rather than migrating them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_USER")
        // Create tables again
        onCreate(db)
    }

    /**
     * No id is put, so SQLite assigns the next INTEGER PRIMARY KEY value; tid stays null.
     */
    fun addUser(user: GetUser) {
        val db = this.writableDatabase

        val values = ContentValues()

        values.put(KEY_EMAIL, user.email)
        values.put(KEY_PIN, user.pin)
        values.put(KEY_KEYS, user.keys)

        db.insert(TABLE_USER, null, values)
        db.close()
    }

    fun getSingleUser(pin: String):ArrayList<GetUser>{
        var users=ArrayList<GetUser>()


        // LIKE with an escaped argument acts as an equality test that ignores ASCII case, so ab12
        // also matches a stored AB12.
        val selectQuery = "SELECT  * FROM " + TABLE_USER + " where  pin like ? escape '\\'"
        println("Sds")
        val db = getWritableDatabase()

        val cursor = db.rawQuery(selectQuery, arrayOf(likeLiteral(pin)))

        if (cursor.moveToFirst())
            do {
                val user = GetUser()
                // A null or non-numeric id becomes 0.
                user.id = cursor.getString(0)?.toIntOrNull() ?: 0

                user.email = cursor.getString(1)

                user.pin = cursor.getString(2)
                user.keys = cursor.getString(3)

                users.add(user)



            } while (cursor.moveToNext())
        cursor.close()
        return users
    }


    fun getAllUser(): ArrayList<GetUser> {
        var users=ArrayList<GetUser>()
        val selectQuery = "SELECT  * FROM " + TABLE_USER
        val db = getWritableDatabase()

        val cursor = db.rawQuery(selectQuery, null)

        if (cursor.moveToFirst())
            do {
                val user = GetUser()
                user.id = cursor.getString(0)?.toIntOrNull() ?: 0

                user.email = cursor.getString(1)

                user.pin = cursor.getString(2)
                user.keys = cursor.getString(3)

                users.add(user)



            } while (cursor.moveToNext())
        cursor.close()
        return users
    }

    /**
     * Matches by id and returns the number of rows changed, 0 when no row has that id.
     */
    fun updateEntryUser(user: GetUser): Int {
        val db = this.writableDatabase

        val values = ContentValues()

        values.put(KEY_KEYS, user.keys)
        values.put(KEY_PIN, user.pin)
        values.put(KEY_EMAIL, user.email)

        return db.update(TABLE_USER, values, KEY_ID + " = ?",
                arrayOf(user.id.toString())
        )
    }


    /**
     * Only the pin changes; rows are found by exact, case-sensitive email equality, unlike the
     * LIKE lookups.
     */
    fun updatePinUser(user: GetUser): Int {
        val db = this.writableDatabase

        val values = ContentValues()

        values.put(KEY_PIN, user.pin)

        println("contact.email " + user.email)
        return db.update(TABLE_USER, values, KEY_EMAIL + " = ?",
                arrayOf(user.email.toString())
        )
    }

    fun updateUser(user: GetUser): Int {
        val db = this.writableDatabase

        val values = ContentValues()

        values.put(KEY_KEYS, user.keys)

        return db.update(TABLE_USER, values, KEY_EMAIL + " = ?",
                arrayOf(user.email.toString())
        )
    }

    /**
     * Every matching row is fetched only to read the row count, which is the value returned.
     */
    fun getUserPinCount(pin: String): Int {
        val countQuery = "SELECT * FROM " + TABLE_USER + " where  pin like ? escape '\\'"
        val db =   this.readableDatabase
        val cursor = db.rawQuery(countQuery, arrayOf(likeLiteral(pin)))
        val count = cursor.getCount()
        cursor.close()
        db.close()

        // return count
        return count
    }

    /**
     * A row counts only when both its email and its pin match.
     */
    fun getUserPinCount(email_id: String, pin: String): Int {
        val countQuery = "SELECT * FROM " + TABLE_USER + " where email like ? escape '\\' and pin like ? escape '\\'"
        val db =  this.readableDatabase
        val cursor = db.rawQuery(countQuery, arrayOf(likeLiteral(email_id), likeLiteral(pin)))
        val count = cursor.getCount()
        cursor.close()
        db.close()

        // return count
        return count
    }

    fun getContactsCount(email_id: String): Int {
        val countQuery = "SELECT * FROM " + TABLE_USER + " where email like ? escape '\\'"
        val db =  this.readableDatabase
        val cursor = db.rawQuery(countQuery, arrayOf(likeLiteral(email_id)))
        val count = cursor.getCount()
        cursor.close()
        db.close()

        // return count
        return count
    }

    /**
     * Backslashes are doubled first so the escapes added next are not doubled again; for example
     * a%b_c becomes a\%b\_c, matching only that exact text.
     */
    private fun likeLiteral(value: String): String =
        value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

    /**
     * Returns an open cursor the caller must close, or null if the query throws.
     */
    fun isEmailAvailables(email_id: String): Cursor? {

        val db: SQLiteDatabase = readableDatabase

        println("sffdfsdfsds")
        var c: Cursor? = null
        val query = "select * from $TABLE_USER where email = ?"
        try {
            c = db.rawQuery(query, arrayOf(email_id))
            println("Query is :---$query")
        } catch (e: Exception) {
            // ignored
        }
        return c
    }

}
