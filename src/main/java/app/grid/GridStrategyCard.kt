package app.grid
