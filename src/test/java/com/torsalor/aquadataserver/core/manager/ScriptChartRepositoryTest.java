/*
 * Runs a chart through save, update and delete in ScriptChartRepository, checking the owner and
 * dates the repository fills in. It also pages an in-memory list with paginate.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFScriptChart;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScriptChartRepositoryTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesUpdatesAndDeletesAChart() {
		AFUser owner = new AFUser();
		owner.setUserId(UUID.randomUUID().toString());
		owner.setUserName("charts-" + owner.getUserId());
		// The owner is saved first because the chart read back is expected to point at it.
		ApplicationServices.getDao().save(owner);

		String id = UUID.randomUUID().toString();
		AFScriptChart chart = new AFScriptChart();
		chart.setScriptId(id);
		chart.setName("Sales");
		ScriptChartRepository.saveChart(owner, chart);
		AFScriptChart read = ApplicationServices.getDao().get(AFScriptChart.class, id);
		// saveChart fills in the creator id, owner and created date, and leaves the updated date
		// null.
		assertEquals(owner.getUserId(), read.getCreatorId());
		assertEquals(owner, read.getOwner());
		assertNotNull(read.getCreatedDate());
		assertNull(read.getUpdatedDate());

		read.setDescription("by month");
		ScriptChartRepository.updateChart(owner, read);
		read = ApplicationServices.getDao().get(AFScriptChart.class, id);
		assertEquals("by month", read.getDescription());
		// updateChart is what sets the updated date.
		assertNotNull(read.getUpdatedDate());

		ScriptChartRepository.deleteChart(owner, read);
		assertNull(ApplicationServices.getDao().get(AFScriptChart.class, id));
	}

	@Test
	public void paginatesAListOfCharts() {
		List<AFScriptChart> charts = new ArrayList<AFScriptChart>();
		for (int i = 0; i < 5; i++) {
			AFScriptChart chart = new AFScriptChart();
			chart.setName("c" + i);
			charts.add(chart);
		}
		// Five charts at two per page, counting pages from 0: page 2 starts at item 4 and holds c4
		// alone.
		List<AFScriptChart> page = ScriptChartRepository.paginate(charts, 2, 2);
		assertEquals(1, page.size());
		assertEquals("c4", page.get(0).getName());
		// The next index starts at item 6, past the end, and yields an empty list rather than an
		// exception.
		assertTrue(ScriptChartRepository.paginate(charts, 3, 2).isEmpty());
	}
}
