/*
 * Command asking the activity to perform its own back handling.
 */
package app.navigation

class BackNavCommand : NavCommand
