// Stand-in for the WalletConnect Sign SDK's mapper from a stored wc_sessionRequest to a pending
// request, under the invented name the files use.
package converters

import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import requests.PendingRequestsUseCase
import sessions.PendingRequest

object SessionRequestMapper {
    @JvmStatic
    fun toPendingRequest(request: SignRpc.SessionRequest, record: PendingRequestsUseCase.HistoryRecord): PendingRequest =
        PendingRequest(record.id, record.topic, request.params.request.method, request.params.chainId, request.params.request.params)
}
