/*
 * Renders a collection of findings as an HTML report written to result.html in the working
 * directory. Findings are grouped by package plus file name; each group becomes a grey block with
 * a file header and one line per finding. j2html builds the whole tag tree in memory, and it is
 * rendered and written in a single call at the end.
 */
package de.brimeno.oss.functional.source.analyzer.output;

import de.brimeno.oss.functional.source.analyzer.model.FunctionalProblemFinding;

import j2html.tags.ContainerTag;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static j2html.TagCreator.*;

public class HtmlWriter {
    private static final Logger LOGGER = LogManager.getLogger(HtmlWriter.class);


    private HtmlWriter() {
    }

    public static void outputToFile(Collection<FunctionalProblemFinding> results) {
        // The heading counts every finding in the collection; with an empty collection the page
        // holds only this heading.
        ContainerTag body = body(h2("Found " + results.size() + " problems."));

        try (BufferedWriter br = new BufferedWriter(new FileWriter("result.html"))) {

            // one block per source file, keyed by package and file name
            Map<String, List<FunctionalProblemFinding>> map = results.stream().collect(Collectors.groupingBy(o -> o.getPackageName() + '.' + o.getFileNameWithoutEnding()));
            // The groups come from a plain grouping map, so their order on the page is not
            // defined. Within a group, findings keep the collection's iteration order.
            map.values().forEach(findings -> {
                ContainerTag tag = div();
                // A group exists only if at least one finding maps to its key, so get(0) always
                // finds an element to supply the shared file header.
                tag.with(generateFileInfo(findings.get(0))).withStyle("margin-bottom: 2em;background-color:#F0F0F0;");
                for (FunctionalProblemFinding functionalProblemFinding : findings) {
                    tag.with(generateCodeBlock(functionalProblemFinding));
                }
                body.with(tag);
            });

            // Opening the file truncates any earlier report, and the rendered page is written as
            // one string.
            br.write(body.render());
            br.flush();
        } catch (IOException e) {
            // Write failures are logged rather than thrown, so the caller carries on normally.
            LOGGER.error("", e);
        }
    }

    private static ContainerTag generateFileInfo(final FunctionalProblemFinding r) {
        ContainerTag tag = div();
        tag.with(
                span(r.getPackageName() + "."),
                span(r.getFileNameWithoutEnding()).withStyle("color:red;"),
                span(":"),
                br()
        );
        return tag;
    }

    private static ContainerTag generateCodeBlock(final FunctionalProblemFinding r) {
        ContainerTag tag = div();
        tag
                .with(
                        span(r.getLineNumber() + ":").withStyle("margin-right:1em;"),
                        span(r.getCode()).withStyle("margin-left:1em")
                )
                .withStyle("margin-bottom: 0.5em;");

        return tag;
    }
}
