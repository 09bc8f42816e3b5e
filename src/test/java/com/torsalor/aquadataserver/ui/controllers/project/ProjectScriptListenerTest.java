/*
 * Runs two scripts through AquaScriptEngine with a ProjectScriptListener around a mock response.
 * It checks that printed values reach the response one per line and that a failing script sets
 * status 500.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import aquascript.engine.runtime.AquaScriptEngine;

/** A project script's output relayed into the response, as the execute handler runs it. */
public class ProjectScriptListenerTest {

	@Test
	public void printedTextGoesToTheResponseAndAnErrorBecomesA500() throws Exception {
		MockHttpServletResponse printed = new MockHttpServletResponse();
		AquaScriptEngine.execute("print('a'); print(1 + 1);", new ProjectScriptListener(null, printed));
		// Each print ends with a newline, and the sum 1 + 1 prints as 2.
		assertEquals("a\n2\n", printed.getContentAsString());

		MockHttpServletResponse failed = new MockHttpServletResponse();
		// The script calls a function it never defines, so the run fails and the listener must
		// turn that failure into a 500 status.
		AquaScriptEngine.execute("undefinedFunction()", new ProjectScriptListener(null, failed));
		assertEquals(500, failed.getStatus());
	}
}
