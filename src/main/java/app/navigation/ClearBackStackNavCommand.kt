/*
 * Command asking to pop every entry off the fragment back stack.
 */
package app.navigation

class ClearBackStackNavCommand : NavCommand
