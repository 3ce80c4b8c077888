/*
 * Three empty interfaces without members that only mark types.
 */
package md

/** Hilt's entry-point markers under their shrunk names. */
interface a_2

interface f_2

interface h_2
