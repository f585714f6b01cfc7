/*
 * Tailor ranks; the repository maps any unrecognised server status to NEW.
 */
package com.beltarex.albini.l.tailor

enum class TailorStatus { NEW, MEMBER, AMBASSADOR, MASTER, PREMIUM }
