/*
 * Holds a header row and data rows, checking at construction that every row has as many fields as
 * there are headers.
 */
package com.syterex.cabin.utility

data class CSVInfo(val headers: List<String>, val rows: List<List<String>>) {
    init {
        for (row in rows) {
            require(headers.size == row.size) { "Invalid row size [${row.size}] for headers [${headers.size}" }
        }
    }

    /**
     * The header comes first and lines are joined by newlines, so headers [a, b] with row [1, 2]
     * give "a, b\n1, 2".
     */
    fun asString(): String = (listOf(headers) + rows).joinToString(ROW_SEPARATOR, transform = ::rowToString)

    private fun rowToString(row: List<String>) = row.joinToString(FIELD_SEPARATOR)

    companion object {
        private const val FIELD_SEPARATOR = ", "
        private const val ROW_SEPARATOR = "\n"
    }
}
