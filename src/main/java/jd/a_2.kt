package jd

/** Hilt's retained-component marker under its shrunk name. */
interface a_2
