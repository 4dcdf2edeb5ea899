/*
 * Checks how LicenseResult and its nested component and status enums turn into strings and back. A
 * result string is built from the status number, the component code and an optional licence name,
 * and its text form lists component, status and any detail component. Component codes and status
 * numbers are parsed back from their own values, and unknown input falls back to a default. A
 * serialized result must read back with the same fields.
 */
package com.ca.arcserve.linuximaging.webservice.data.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import com.ca.arcserve.linuximaging.webservice.data.license.LicenseResult.LicenseComponent;
import com.ca.arcserve.linuximaging.webservice.data.license.LicenseResult.LicenseStatus;

public class LicenseResultTest {

	@Test
	public void resultStringIsStatusValueAndCode() {
		// The result string joins the status number and the component code with "|", so VALID and
		// UDPLIC_STANDARD_Per_HOST give "2|6OLE".
		assertEquals("2|6OLE", new LicenseResult(LicenseComponent.UDPLIC_STANDARD_Per_HOST, LicenseStatus.VALID).getResult());
		assertEquals("9|6SAA", new LicenseResult(LicenseComponent.Full_Install, LicenseStatus.ERROR_NETWORK).getResult());
	}

	@Test
	public void detailComponentTakesPrecedenceAndCarriesNonBlankName() {
		LicenseResult result = new LicenseResult(LicenseComponent.Full_Install, LicenseStatus.TRIAL);
		result.setComponentDetail(LicenseComponent.UDPLIC_STANDARD_Per_HOST);
		// Once a detail component is set, its code replaces the main component's code, so
		// Full_Install's code no longer shows and TRIAL gives 3.
		assertEquals("3|6OLE", result.getResult());
		result.setRequiredLicenseName(" X");
		assertEquals("3|6OLE| X", result.getResult());
		// A name that is empty or only whitespace is left out with its separator, while " X" is
		// kept with its leading space.
		for (String blank : new String[] {"", "  \t"}) {
			result.setRequiredLicenseName(blank);
			assertEquals("3|6OLE", result.getResult());
		}
	}

	@Test
	public void textFormListsDetailOnlyWhenSet() {
		LicenseResult result = new LicenseResult(LicenseComponent.UDPLIC_BASIC, LicenseStatus.EXPIRED);
		assertEquals("[component: UDPLIC_BASIC, status: EXPIRED]", result.toString());
		result.setComponentDetail(LicenseComponent.UDPLIC_ALP);
		// The detail component appears in the text form only after it has been set.
		assertEquals("[component: UDPLIC_BASIC, status: EXPIRED, componentDetail: UDPLIC_ALP]", result.toString());
	}

	@Test
	public void everyComponentCodeParsesBackInAnyCase() {
		for (LicenseComponent component : LicenseComponent.values()) {
			assertEquals(component, LicenseComponent.parseComponentCode(component.getCode()));
			// Lower-case codes parse to the same component, so matching ignores case.
			assertEquals(component, LicenseComponent.parseComponentCode(component.getCode().toLowerCase()));
		}
	}

	@Test
	public void unknownOrEmptyCodeGivesFullInstallAndNullGivesNull() {
		assertEquals(LicenseComponent.Full_Install, LicenseComponent.parseComponentCode("6XXX"));
		assertEquals(LicenseComponent.Full_Install, LicenseComponent.parseComponentCode(""));
		// Null gives null, unlike unknown or empty codes, which fall back to Full_Install.
		assertNull(LicenseComponent.parseComponentCode(null));
	}

	@Test
	public void displayNames() {
		assertEquals("Premium Edition - Socket Essentials", LicenseComponent.displayName(LicenseComponent.UDPLIC_PREMIUM_Per_SOCKET_Essentials));
		assertEquals("Advanced Edition - SBS-Essentials Server", LicenseComponent.displayName(LicenseComponent.UDPLIC_ADVANCED_SBS));
		// A component with no display name gives an empty string.
		assertEquals("", LicenseComponent.displayName(LicenseComponent.UDPLIC_ALP));
	}

	@Test
	public void statusNumbersParseBackAndUnassignedGiveError() {
		for (LicenseStatus status : LicenseStatus.values()) {
			assertEquals(status, LicenseStatus.parseInt(status.getValue()));
		}
		// Numbers that belong to no status, including 7, 8 and -1, map to ERROR.
		for (int unassigned : new int[] {7, 8, -1}) {
			assertEquals(LicenseStatus.ERROR, LicenseStatus.parseInt(unassigned));
		}
	}

	@Test
	public void serializedResultReadsBackTheSame() throws Exception {
		LicenseResult result = new LicenseResult(LicenseComponent.UDPLIC_TRIAL_LICENSE, LicenseStatus.WILL_EXPIRE);
		result.setComponentDetail(LicenseComponent.UDPLIC_OFFICE_365_USER);
		result.setRequiredLicenseName("name");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(result);
		}
		LicenseResult read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (LicenseResult) in.readObject();
		}
		// Status, detail code and name all survive serialization: WILL_EXPIRE is 5 and the
		// detail's code is 6AEO.
		assertEquals("5|6AEO|name", read.getResult());
		assertEquals(result.toString(), read.toString());
	}
}
