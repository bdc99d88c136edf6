/*
 * Declares a suspend lookup returning pending session requests for a DisconnectRequest-typed
 * topic.
 */
package com.valtatix.sign.json_rpc.domain

import requests.DisconnectRequest
import sessions.PendingSessionRequest

interface GetPendingSessionRequestByTopicUseCaseInterface {
    suspend fun getPendingSessionRequests(topic: DisconnectRequest): List<PendingSessionRequest>
}
