/*
 * Manual entry point that passes three hand-built findings to HtmlWriter so the generated page can
 * be checked by eye.
 */
package de.brimeno.oss.functional.source.analyzer.output;

import de.brimeno.oss.functional.source.analyzer.model.FunctionalProblemFinding;

import java.util.List;

public class HtmlWriterExample {
    public static void main(final String[] args) {
        // Two Cart findings show several lines grouped under one file heading.
        HtmlWriter.outputToFile(List.of(
                new FunctionalProblemFinding("com.example.shop", "Cart", 12, "for (Item item : items) {"),
                new FunctionalProblemFinding("com.example.shop", "Cart", 30, "total += item.getPrice();"),
                new FunctionalProblemFinding("com.example.util", "Strings", 7, "String s = null;")));
    }
}
