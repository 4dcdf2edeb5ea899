/*
 * Carries the outcome of a license check: a status, the license component it applies to, an
 * optional more specific component and an optional required license name. getResult flattens these
 * into a pipe-separated string of the status integer and a component code, while toString gives a
 * bracketed form built from enum names. The nested LicenseComponent enum ties each component to a
 * four-character code, converts codes back to constants and maps constants to display text;
 * LicenseStatus does the same with integers. Instances are mutable beans, so getResult and
 * toString read whatever the constructor or setters last assigned.
 */
package com.ca.arcserve.linuximaging.webservice.data.license;

import java.io.Serializable;

public class LicenseResult implements Serializable {
	/**
	 * An explicit serial id keeps Java serialization from rejecting streams written before a
	 * compatible change to the fields, which a computed id would cause.
	 */
	private static final long serialVersionUID = 2667759353113083388L;

	/**
	 * Primary component; getResult uses its code whenever componentDetail supplies none, and
	 * toString always prints its name.
	 */
	private LicenseComponent component;
	private LicenseStatus status;
	
	/**
	 * Optional narrower component; when set, its code takes the place of component's code in
	 * getResult and its name is added by toString.
	 */
	private LicenseComponent componentDetail;
	
	/**
	 * Only ever emitted as the third field of getResult, and only when the detail component's code
	 * is used and this name is not blank after trimming.
	 */
	private String requiredLicenseName;
	
	/**
	 * Leaves every field null, so component and status must be set before getResult or toString,
	 * which both dereference them.
	 */
	public LicenseResult() {}
	
	/**
	 * Leaves componentDetail and requiredLicenseName null, so getResult gives the two-field form,
	 * e.g. VALID with Full_Install yields "2|6SAA".
	 */
	public LicenseResult(LicenseComponent component, LicenseStatus status) {
		this.component = component;
		this.status = status;
	}
	
	/**
	 * @return the componentDetail
	 */
	public LicenseComponent getComponentDetail() {
		return componentDetail;
	}

	/**
	 * @param componentDetail the componentDetail to set
	 */
	public void setComponentDetail(LicenseComponent componentDetail) {
		this.componentDetail = componentDetail;
	}

	public LicenseComponent getComponent() {
		return component;
	}
	public void setComponent(LicenseComponent component) {
		this.component = component;
	}
	public LicenseStatus getStatus() {
		return status;
	}
	public void setStatus(LicenseStatus status) {
		this.status = status;
	}
	
	/**
	 * Builds "status|code" or "status|code|requiredLicenseName", preferring the detail component's code.
	 */
	public String getResult(){
		// Every constant shown carries a non-empty code, so in practice this branch is taken
		// whenever componentDetail is set.
		if (componentDetail != null && componentDetail.getCode() != null && 
				!"".equals(componentDetail.getCode())) {
			// Example: status VALID with detail UDPLIC_BASIC and a required name of "  " trims to
			// empty and gives "2|6OL1"; with a required name "X" it gives "2|6OL1|X".
			if (requiredLicenseName == null || requiredLicenseName.trim().isEmpty()) {
				return status.getValue() + "|" + componentDetail.getCode();
			} else {
				return status.getValue() + "|" + componentDetail.getCode() + "|" + requiredLicenseName;
			}
		}
		// Reached only without a usable detail code; requiredLicenseName is ignored here even when
		// set, e.g. TRIAL with UDPLIC_TRIAL_LICENSE gives "3|ZZZZ".
		return status.getValue() + "|" + component.getCode();
	}

	/**
	 * @return the requiredLicenseName
	 */
	public String getRequiredLicenseName() {
		return requiredLicenseName;
	}

	/**
	 * @param requiredLicenseName the requiredLicenseName to set
	 */
	public void setRequiredLicenseName(String requiredLicenseName) {
		this.requiredLicenseName = requiredLicenseName;
	}
	
	@Override
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[component: ").append(component.name());
		sbuf.append(", status: ").append(status.name());
		// requiredLicenseName never appears in this text; with a detail set the result looks like
		// "[component: Full_Install, status: VALID, componentDetail: UDPLIC_BASIC]".
		if (componentDetail != null) {
			sbuf.append(", componentDetail: ").append(componentDetail.name());
		}
		sbuf.append("]");
		return sbuf.toString();
	}
	
	/**
	 * Each constant keeps the code passed to its constructor, and getCode returns it for getResult
	 * to place after the status value.
	 */
	public enum LicenseComponent {
		Full_Install("6SAA"),
		UDPLIC_STANDARD_Managed_Capacity("6OLA"),
		UDPLIC_ADVANCED_Managed_Capacity("6OLB"),
		UDPLIC_PREMIUM_Managed_Capacity("6OLC"),
		UDPLIC_PREMIUM_Managed_Capacity_PLUS("6OLD"),
		UDPLIC_STANDARD_Per_HOST("6OLE"),
		UDPLIC_ADVANCED_Per_HOST("6OLF"),
		UDPLIC_PREMIUM_Per_HOST("6OLG"),
		UDPLIC_PREMIUM_Per_HOST_PLUS("6OLH"),
		UDPLIC_STANDARD_Per_SOCKET("6OLI"),
		UDPLIC_ADVANCED_Per_SOCKET("6OLL"),
		UDPLIC_PREMIUM_Per_SOCKET("6OLO"),
		UDPLIC_PREMIUM_Per_SOCKET_PLUS("6OLS"),
		UDPLIC_STANDARD_Per_SOCKET_Essentials("6OLJ"),
		UDPLIC_ADVANCED_Per_SOCKET_Essentials("6OLM"),
		UDPLIC_PREMIUM_Per_SOCKET_Essentials("6OLQ"),
		UDPLIC_PREMIUM_Per_SOCKET_Essentials_PLUS("6OLT"),
		UDPLIC_Virtual_Machine("6OL6"),
		UDPLIC_ADVANCED_Virtual_Machine("6OL7"),
		UDPLIC_PREMIMUM_Virtual_Machine("6OL8"),
		UDPLIC_PREMIMUM_Virtual_Machine_PLUS("6OLV"),
		UDPLIC_STANDARD_SERVER("6OLZ"),
		UDPLIC_ADVANCED_SERVER("6OLW"),
		UDPLIC_PREMIUM_SERVER("6OLX"),
		UDPLIC_PREMIUM_SERVER_PLUS("6OLY"),
		UDPLIC_BASIC("6OL1"),
		UDPLIC_ADVANCED_SBS("6OL2"),
		UDPLIC_PREMIUM_SBS("6OL3"),
		UDPLIC_STANDARD_WORKSTATION("6OL4"),
		UDPLIC_ALP("6UDD"),
		UDPLIC_TRIAL_LICENSE("ZZZZ"),
		UDPLIC_NCE_LICENSE("ZYYY"),
		UDPLIC_ADVANCED_APPLIANCE("6A7X"),
		UDPLIC_PREMIUM_APPLIANCE("6A7P"),
		UDPLIC_PREMIUM_APPLIANCE_PLUS("6A7L"),
		UDPLIC_OFFICE_365_USER("6AEO")
		;
		private String code;
		LicenseComponent(String code){
			this.code = code;
		}
		
		public String getCode(){
			return code;
		}
		
		/**
		 * Unknown codes fall back to Full_Install; a null code yields null.
		 */
		public static LicenseComponent parseComponentCode(String componentCode) {
			// Checked first because calling equalsIgnoreCase on a null receiver would throw.
			if (componentCode == null) {
				return null;
			}
			// Matching ignores case, so "6saa" also gives Full_Install; these literals repeat the
			// constants' codes, so a new constant needs its own branch here or its code will parse
			// as Full_Install.
			if (componentCode.equalsIgnoreCase("6SAA")) {
				return Full_Install;
			}
			
			if (componentCode.equalsIgnoreCase("6OLA")) {
				return UDPLIC_STANDARD_Managed_Capacity;
			}
			
			if (componentCode.equalsIgnoreCase("6OLB")) {
				return UDPLIC_ADVANCED_Managed_Capacity;
			}
			
			if (componentCode.equalsIgnoreCase("6OLC")) {
				return UDPLIC_PREMIUM_Managed_Capacity;
			}
			
			if (componentCode.equalsIgnoreCase("6OLD")) {
				return UDPLIC_PREMIUM_Managed_Capacity_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OLE")) {
				return UDPLIC_STANDARD_Per_HOST;
			}
			
			if (componentCode.equalsIgnoreCase("6OLF")) {
				return UDPLIC_ADVANCED_Per_HOST;
			}
			
			if (componentCode.equalsIgnoreCase("6OLG")) {
				return UDPLIC_PREMIUM_Per_HOST;
			}
			
			if (componentCode.equalsIgnoreCase("6OLH")) {
				return UDPLIC_PREMIUM_Per_HOST_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OLI")) {
				return UDPLIC_STANDARD_Per_SOCKET;
			}
			
			if (componentCode.equalsIgnoreCase("6OLL")) {
				return UDPLIC_ADVANCED_Per_SOCKET;
			}
			
			if (componentCode.equalsIgnoreCase("6OLO")) {
				return UDPLIC_PREMIUM_Per_SOCKET;
			}
			
			if (componentCode.equalsIgnoreCase("6OLS")) {
				return UDPLIC_PREMIUM_Per_SOCKET_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OLJ")) {
				return UDPLIC_STANDARD_Per_SOCKET_Essentials;
			}
			
			if (componentCode.equalsIgnoreCase("6OLM")) {
				return UDPLIC_ADVANCED_Per_SOCKET_Essentials;
			}
			
			if (componentCode.equalsIgnoreCase("6OLQ")) {
				return UDPLIC_PREMIUM_Per_SOCKET_Essentials;
			}
			
			if (componentCode.equalsIgnoreCase("6OLT")) {
				return UDPLIC_PREMIUM_Per_SOCKET_Essentials_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OL6")) {
				return UDPLIC_Virtual_Machine;
			}
			
			if (componentCode.equalsIgnoreCase("6OL7")) {
				return UDPLIC_ADVANCED_Virtual_Machine;
			}
			
			if (componentCode.equalsIgnoreCase("6OL8")) {
				return UDPLIC_PREMIMUM_Virtual_Machine;
			}
			
			if (componentCode.equalsIgnoreCase("6OLV")) {
				return UDPLIC_PREMIMUM_Virtual_Machine_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OLZ")) {
				return UDPLIC_STANDARD_SERVER;
			}
			
			if (componentCode.equalsIgnoreCase("6OLW")) {
				return UDPLIC_ADVANCED_SERVER;
			}
			
			if (componentCode.equalsIgnoreCase("6OLX")) {
				return UDPLIC_PREMIUM_SERVER;
			}
			
			if (componentCode.equalsIgnoreCase("6OLY")) {
				return UDPLIC_PREMIUM_SERVER_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6OL1")) {
				return UDPLIC_BASIC;
			}
			
			if (componentCode.equalsIgnoreCase("6OL2")) {
				return UDPLIC_ADVANCED_SBS;
			}
			
			if (componentCode.equalsIgnoreCase("6OL3")) {
				return UDPLIC_PREMIUM_SBS;
			}
			
			if (componentCode.equalsIgnoreCase("6OL4")) {
				return LicenseComponent.UDPLIC_STANDARD_WORKSTATION;
			}
			
			if (componentCode.equalsIgnoreCase("6UDD")) {
				return UDPLIC_ALP;
			}
			
			if (componentCode.equalsIgnoreCase("ZZZZ")) {
				return UDPLIC_TRIAL_LICENSE;
			}
			
			if (componentCode.equalsIgnoreCase("ZYYY")) {
				return UDPLIC_NCE_LICENSE;
			}
			
			if (componentCode.equalsIgnoreCase("6A7X")) {
				return UDPLIC_ADVANCED_APPLIANCE;
			}
			
			if (componentCode.equalsIgnoreCase("6A7P")) {
				return UDPLIC_PREMIUM_APPLIANCE;
			}
			
			if (componentCode.equalsIgnoreCase("6A7L")) {
				return UDPLIC_PREMIUM_APPLIANCE_PLUS;
			}
			
			if (componentCode.equalsIgnoreCase("6AEO")) {
				return UDPLIC_OFFICE_365_USER;
			}
			// Any unmatched code lands here, including one with surrounding spaces since nothing
			// is trimmed, e.g. " 6OLA" yields Full_Install rather than
			// UDPLIC_STANDARD_Managed_Capacity.
			return Full_Install;
		}
		
		/**
		 * Static and keyed on the argument rather than the receiver; each constant shown has its
		 * own case, so the default branch only serves a constant that lacks one.
		 */
		public static String displayName(LicenseComponent component) {
			switch(component) {
			case Full_Install: 
				return "Arcserve UDP 7.0 Agent(stand-alone)";
			case UDPLIC_STANDARD_Managed_Capacity: 
				return "Arcserve UDP 7.0 Standard Edition - Managed Capacity";
			case UDPLIC_ADVANCED_Managed_Capacity: 
				return "Arcserve UDP 7.0 Advanced Edition - Managed Capacity";
			case UDPLIC_PREMIUM_Managed_Capacity: 
				return "Arcserve UDP 7.0 Premium Edition - Managed Capacity";
			case UDPLIC_PREMIUM_Managed_Capacity_PLUS:
				return "Arcserve UDP 7.0 Premium Plus Edition - Managed Capacity";
			case UDPLIC_STANDARD_Per_HOST: 
				return "Arcserve UDP 7.0 Standard Per Host";
			case UDPLIC_ADVANCED_Per_HOST: 
				return "Arcserve UDP 7.0 Advanced Per Host";
			case UDPLIC_PREMIUM_Per_HOST: 
				return "Arcserve UDP 7.0 Premium Per Host";
			case UDPLIC_PREMIUM_Per_HOST_PLUS: 
				return "Arcserve UDP 7.0 Premium Plus Per Host";
			case UDPLIC_STANDARD_Per_SOCKET: 
				return "Arcserve UDP 7.0 Standard Edition - Socket";
			case UDPLIC_ADVANCED_Per_SOCKET:
				return "Arcserve UDP 7.0 Advanced Edition - Socket";
			case UDPLIC_PREMIUM_Per_SOCKET: 
				return "Arcserve UDP 7.0 Premium Edition - Socket";
			case UDPLIC_PREMIUM_Per_SOCKET_PLUS: 
				return "Arcserve UDP 7.0 Premium Plus Edition - Socket";
			case UDPLIC_STANDARD_Per_SOCKET_Essentials: 
				return "Standard Edition - Socket Essentials";
			case UDPLIC_ADVANCED_Per_SOCKET_Essentials: 
				return "Advanced Edition - Socket Essentials";
			case UDPLIC_PREMIUM_Per_SOCKET_Essentials: 
				return "Premium Edition - Socket Essentials";
			case UDPLIC_PREMIUM_Per_SOCKET_Essentials_PLUS: 
				return "Premium Plus Edition - Socket Essentials";
			case UDPLIC_Virtual_Machine: 
				return "Arcserve UDP 7.0 Standard Edition - Virtual Machine";
			case UDPLIC_ADVANCED_Virtual_Machine: 
				return "Arcserve UDP 7.0 Advanced Edition - Virtual Machine";
			case UDPLIC_PREMIMUM_Virtual_Machine: 
				return "Arcserve UDP 7.0 Premium Edition - Virtual Machine";
			case UDPLIC_PREMIMUM_Virtual_Machine_PLUS: 
				return "Arcserve UDP 7.0 Premium Plus Edition - Virtual Machine";
			case UDPLIC_STANDARD_SERVER: 
				return "Arcserve UDP 7.0 Standard Edition - Server";
			case UDPLIC_ADVANCED_SERVER: 
				return "Arcserve UDP 7.0 Advanced Edition - Server";
			case UDPLIC_PREMIUM_SERVER: 
				return "Arcserve UDP 7.0  Premium Edition - Server";
			case UDPLIC_PREMIUM_SERVER_PLUS: 
				return "Arcserve UDP 7.0 Premium Plus Edition - Server";
			case UDPLIC_BASIC: 
				return "Arcserve UDP 7.0 Basic";
			case UDPLIC_ADVANCED_SBS: 
				return "Advanced Edition - SBS-Essentials Server";
			case UDPLIC_PREMIUM_SBS: 
				return "Premium Edition - SBS-Essentials Server";
			case UDPLIC_STANDARD_WORKSTATION: 
				return "Arcserve UDP 7.0 Workstation Edition";
			case UDPLIC_ALP: 
				return "";
			case UDPLIC_TRIAL_LICENSE: 
				return "Arcserve UDP 7.0 TRIAL";
			case UDPLIC_NCE_LICENSE: 
				return "Arcserve UDP 7.0 Workstation FREE Edition";
			case UDPLIC_ADVANCED_APPLIANCE: 
				return "Appliance - UDP 7.0 Advanced Edition";
			case UDPLIC_PREMIUM_APPLIANCE: 
				return "Appliance - upgraded to UDP 7.0 Premium Edition";
			case UDPLIC_PREMIUM_APPLIANCE_PLUS: 
				return "Appliance - upgraded to UDP 7.0 Premium Plus Edition";
			case UDPLIC_OFFICE_365_USER: 
				return "Arcserve UDP 7.0 - Office 365 user";
			default: 
				return "Arcserve UDP 7.0";
			}
		}
	}
	
	/**
	 * Values run 0 to 6 and then 9; getValue supplies the first field of the getResult string.
	 */
	public enum LicenseStatus {
		ERROR(0), //Error
		TERMINATE(1),//Terminate
		VALID(2), //Valid
		TRIAL(3), //Trial
		EXPIRED(4), //Expired
		WILL_EXPIRE(5), //Will Expire
		WG_COUNT(6), //WG Count
		ERROR_NETWORK(9);
		
		private int value;
		
		LicenseStatus(int value){
			this.value = value;
		}
		
		public int getValue(){
			return value;
		}
		
		/**
		 * Inverse of getValue: parseInt(s.getValue()) returns s for every constant, while any
		 * other integer such as 7, 8 or -1 maps to ERROR and so cannot be told apart from a
		 * genuine 0.
		 */
		public static LicenseStatus parseInt(int value){
			switch(value){
				case 0: return ERROR;
				case 1: return TERMINATE;
				case 2: return VALID;
				case 3: return TRIAL;
				case 4: return EXPIRED;
				case 5: return WILL_EXPIRE;
				case 6: return WG_COUNT;
				case 9: return ERROR_NETWORK;
				default: return ERROR;
			}
		}
	}
}
