/*
 * A parse step that, when run, hands the "split-install-errors" element of its source parser to a
 * SplitInstallErrorsHandler built around that same parser.
 */
package app.bytes;

import app.splitconfig.EventEditClickListener;
import app.splitconfig.ParseStep;
import app.splitinstall.SplitInstallErrorsHandler;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class SplitErrorsTask implements ParseStep {

    public final Object source;

    public SplitErrorsTask(Object obj) {
        this.source = obj;
    }

    @Override
    public final void parse() throws IOException, XmlPullParserException {
        // The cast happens on every call, so a source that is not an EventEditClickListener fails
        // here with ClassCastException, not at construction.
        EventEditClickListener parser = (EventEditClickListener) this.source;
        parser.parseElement("split-install-errors", new SplitInstallErrorsHandler(parser));
    }
}
