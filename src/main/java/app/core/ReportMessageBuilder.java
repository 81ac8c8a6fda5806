/*
 * Builder for ReportMessage values; each constructor seeds the superclass with
 * ReportMessage.defaultInstance().
 */
package app.core;

import access.ConstructorTag;

public final class ReportMessageBuilder extends ProtoBuilder<ReportMessage, ReportMessageBuilder> {

    public ReportMessageBuilder() {
    	super(ReportMessage.defaultInstance());
    }

	public ReportMessageBuilder(ConstructorTag tag) {
		super(ReportMessage.defaultInstance());
	}
}
