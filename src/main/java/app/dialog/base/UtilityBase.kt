package app.dialog.base

sealed class UtilityBase {}
