/*
 * Checks QueryMetaData's Jackson JSON mapping and its per-field "specified" flags. Serialising
 * gives exactly six fields. Deserialising marks as specified only the fields present in the JSON,
 * and toString shows unset fields as _NS_. The copy constructor gives flags that are independent
 * of the source.
 */
package com.tcs.mastercraft.mcutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.junit.Test;

public class QueryMetaDataTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	public void jsonHoldsTheSixFieldsAndNoIgnoredProperty() throws Exception {
		QueryMetaData query = new QueryMetaData();
		query.setSortColName("name");
		query.setDisplaySize(20);

		Map<?, ?> json = mapper.readValue(mapper.writeValueAsString(query), Map.class);

		// Exactly six keys means unset fields are still written and nothing beyond the six data
		// fields reaches the JSON.
		assertEquals(6, json.size());
		assertEquals("name", json.get("sortColName"));
		assertEquals(20, json.get("displaySize"));
		assertTrue(json.keySet().containsAll(java.util.Arrays.asList("requestedPageNumber", "totalRows",
				"sortColOrder", "noOfPgsToExport")));
	}

	@Test
	public void readingJsonMarksOnlyTheFieldsItSets() throws Exception {
		// Only totalRows and sortColName appear in the JSON, so only their flags should be set.
		QueryMetaData query = mapper.readValue("{\"totalRows\":42,\"sortColName\":\"id\"}", QueryMetaData.class);

		assertTrue(query.isSpecifiedTotalRows());
		assertTrue(query.isSpecifiedSortColName());
		assertFalse(query.isSpecifiedDisplaySize());
		assertFalse(query.isSpecifiedRequestedPageNumber());
		assertTrue(query.toString().contains("totalRows = 42 (int)"));
		assertTrue(query.toString().contains("displaySize = _NS_"));
	}

	@Test
	public void unmarkingACopyLeavesTheSourceMarked() {
		QueryMetaData query = new QueryMetaData();
		query.setTotalRows(42);
		// Unmarking the copy must not clear the flag on query, so each copy holds its own flags.
		new QueryMetaData(query).unmarkTotalRows();

		assertTrue(query.isSpecifiedTotalRows());
	}
}
