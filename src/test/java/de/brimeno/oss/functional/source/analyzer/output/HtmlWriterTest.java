/*
 * Exercises HtmlWriter against its fixed output path result.html: content, escaping and grouping
 * in one test, and a failed write in the other. The path is deleted after each test.
 */
package de.brimeno.oss.functional.source.analyzer.output;

import de.brimeno.oss.functional.source.analyzer.model.FunctionalProblemFinding;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HtmlWriterTest {
    private final Path result = Path.of("result.html");

    @AfterEach
    void deleteResult() throws Exception {
        Files.deleteIfExists(result);
    }

    @Test
    void writesFindingsGroupedByFile() throws Exception {
        HtmlWriter.outputToFile(List.of(
                new FunctionalProblemFinding("a.b", "First", 3, "if (x < y && z) {"),
                new FunctionalProblemFinding("a.b", "Second", 5, "y++;"),
                new FunctionalProblemFinding("a.b", "First", 8, "x = 1;")));

        String html = Files.readString(result);
        assertTrue(html.contains("<h2>Found 3 problems.</h2>"));
        assertTrue(html.contains("if (x &lt; y &amp;&amp; z) {"));
        // Splitting gives the header plus one piece per file group, so a length of 3 means exactly
        // two groups. Sorting makes the checks independent of group order.
        String[] blocks = html.split("margin-bottom: 2em;");
        Arrays.sort(blocks);
        assertEquals(3, blocks.length);
        assertTrue(blocks[1].contains(">a.b.<") && blocks[1].contains(">First<") && blocks[1].contains(">3:<") && blocks[1].contains(">8:<"));
        assertTrue(blocks[2].contains(">Second<") && blocks[2].contains(">5:<"));
    }

    @Test
    void logsAndReturnsWhenFileCannotBeWritten() {
        // A directory at the output path makes the write fail inside the writer.
        assertTrue(result.toFile().mkdir());
        assertDoesNotThrow(() -> HtmlWriter.outputToFile(List.of()));
    }
}
