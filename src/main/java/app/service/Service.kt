package app.service

/** The service client, its configuration and its session, as app.wallet4.TranscriptSaver hands them to app.tasks.SubmitTask; no line reads a member of them. */
class ServiceClient

class ServiceConfig

class ServiceSession
