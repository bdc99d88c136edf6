/*
 * Declares a suspend lookup of pending requests for a DisconnectRequest-typed topic.
 */
package com.valtatix.sign.json_rpc.domain

import pending.PendingRequest
import requests.DisconnectRequest

interface GetPendingRequestsUseCaseByTopicInterface {
    suspend fun getPendingRequests(topic: DisconnectRequest): List<PendingRequest>
}
