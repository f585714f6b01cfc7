/*
 * Marker type for every command that Navigator's onNext can dispatch on.
 */
package app.navigation

interface NavCommand
