/*
 * Holds the settings TcLogan reads: the log directory, the user fields stamped into each entry,
 * the upload switch and the upload host, where empty path or host means the default.
 */
package app.logan

data class LoganConfig(
    val path:String="",
    val userName:String="",
    val phone:String="",
    val userId:String="",
    val autoUpdate:Boolean=true,
    val tcHost:String="")
{
    override fun toString(): String {
        return "TcLoganBuilder(path=$path, userName=$userName, phone=$phone, userId=$userId, autoUpdate=$autoUpdate, tcHost=$tcHost)"
    }
}
