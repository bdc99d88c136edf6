/*
 * Each action fetches one item by id and calls refresh only on success; a failure changes no
 * state.
 */
package app.grid

suspend fun GridViewModel.fetchRoundResult(id: Long) {
    repository.getRoundResult(id).onSuccess { refresh() }
}

suspend fun GridViewModel.fetchUserDetail(id: Long) {
    repository.fetchUserDetail(id).onSuccess { refresh() }
}

suspend fun GridViewModel.loadRecord(id: Long) {
    repository.loadRecord(id).onSuccess { refresh() }
}
