package app.conversation
