/*
 * Requests one page from listUserNewInfo, using the caller's page number and page size.
 */
package app.exchange

class LocaleQueryJob(
    private val pageNo: Int,
    private val pageSize: Int,
    private val context: ExchangeRepo
) {
    /**
     * The three middle arguments stay null, and the locale is always zh_CN.
     */
    suspend fun run() = context.api.listUserNewInfo(
        pageNo, 
        pageSize, 
        null, 
        null, 
        null, 
        "zh_CN" 
    )
}
