// Stand-in for androidx Room's RoomDatabase under R8's name androidx.room.w_2 (Kotlin callers): the
// real room-runtime class.
package androidx.room

typealias w_2 = RoomDatabase
