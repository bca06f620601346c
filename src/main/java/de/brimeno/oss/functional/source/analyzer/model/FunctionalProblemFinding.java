/*
 * Immutable record of one flagged source line: package, file name without ending, line number and
 * the line's text. All four values are set once in the constructor and only read back through
 * getters.
 */
package de.brimeno.oss.functional.source.analyzer.model;

public class FunctionalProblemFinding {
    private final String packageName;
    private final String fileNameWithoutEnding;
    private final int lineNumber;
    /**
     * Raw text of the flagged line; any HTML escaping is left to the writer.
     */
    private final String code;

    public FunctionalProblemFinding(final String packageName, final String fileNameWithoutEnding, final int lineNumber, final String code) {
        this.packageName = packageName;
        this.fileNameWithoutEnding = fileNameWithoutEnding;
        this.lineNumber = lineNumber;
        this.code = code;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFileNameWithoutEnding() {
        return fileNameWithoutEnding;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getCode() {
        return code;
    }
}
