/*
 * Holds a single job's detail response: the top-level status and account fields, one Data with the
 * job, enterprise, HR, salary, requirement, address and welfare values, and WelfareList entries
 * inside Data. Data and WelfareList are inner, non-static classes, so every instance is tied to an
 * enclosing LsBean and has to be created through one, as in bean.new Data(). All access goes
 * through getters and setters that store and return values unchanged; nothing is validated or
 * derived and no call order is needed.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class LsBean {
	private String msg;
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	public String getMsg() {
		return msg;
	}
	
	/**
	 * state is a primitive int, so a never-set value reads 0, the same as an explicit 0.
	 */
	private int state;
	public void setState(int state) {
		this.state = state;
	}
	
	public int getState() {
		return state;
	}
	
	private String isNot;
	public void setIsNot(String isNot) {
		this.isNot = isNot;
	}
	
	public String getIsNot() {
		return isNot;
	}
	
	private String humanId;
	public void setHumanId(String humanId) {
		this.humanId = humanId;
	}
	
	public String getHumanId() {
		return humanId;
	}
	
	private String nameAuthent;
	public void setNameAuthent(String nameAuthent) {
		this.nameAuthent = nameAuthent;
	}
	
	public String getNameAuthent() {
		return nameAuthent;
	}
	
	/**
	 * Here enterCondition and isRelated are Strings, whereas JobRes and ListAvatar type them as
	 * Object, so moving values between these beans needs a conversion.
	 */
	private String enterCondition;
	public void setEnterCondition(String enterCondition) {
		this.enterCondition = enterCondition;
	}
	
	public String getEnterCondition() {
		return enterCondition;
	}
	
	private String isPrimaryAccount;
	public void setIsPrimaryAccount(String isPrimaryAccount) {
		this.isPrimaryAccount = isPrimaryAccount;
	}
	
	public String getIsPrimaryAccount() {
		return isPrimaryAccount;
	}
	
	/**
	 *账户分离 为空 无关联1 是2 否
	 */
	private String isRelated;

	public void setIsRelated(String isRelated) {
		this.isRelated = isRelated;
	}

	public String getIsRelated() {
		return isRelated;
	}

	private String username;
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return username;
	}
	
	/**
	 * data is null until set, so getData() needs a null check before any job field is read.
	 */
	private Data data;
	public void setData(Data data) {
		this.data = data;
	}
	
	public Data getData() {
		return data;
	}
	
	/**
	 * As an inner class, each Data keeps a hidden reference to the LsBean it was created from, and
	 * code outside LsBean must create it with an enclosing instance.
	 */
	public class Data {
		/**
		 * These four fields are declared here but their accessors sit near the end of the class;
		 * enterId below follows the same split.
		 */
		private int backType;
		private int backCycle;
		private String commission;
		private int enterAuth;

		/**
		 * addressName, regionName, address, addressDe, addressX and addressY are all separate
		 * fields; none is derived from another, so each must be set on its own.
		 */
		private String addressName;
		public void setAddressName(String addressName) {
			this.addressName = addressName;
		}
		
		public String getAddressName() {
			return addressName;
		}
		
		/**
		 * 用工形式 1实习生，2全职，3兼职，4暑期工，5寒假工，6小时工
		 */
		private int collectType;
		
		private String enterId;
		
		/**
		 * Accepts any int, not only the codes documented on collectType.
		 */
		public void setCollectType(int collectType) {
			this.collectType = collectType;
		}
		
		public int getCollectType() {
			return collectType;
		}
		
		/**
		 * status, deleteStatus and recruitmentStatus are three independent ints; setting one
		 * leaves the others unchanged.
		 */
		private int status;
		
		public void setStatus(int status) {
			this.status = status;
		}
		
		public int getStatus() {
			return status;
		}
		
		private String regionName;

		public String getRegionName() {
			return regionName;
		}
		public void setRegionName(String regionName) {
			this.regionName = regionName;
		}

		private String jobId;
		
		public void setJobId(String jobId) {
			this.jobId = jobId;
		}
		
		public String getJobId() {
			return jobId;
		}
		
		private String jobName;
		
		public void setJobName(String jobName) {
			this.jobName = jobName;
		}
		
		public String getJobName() {
			return jobName;
		}
		
		/**
		 * fuId is an int, unlike the String ids such as jobId and enterId.
		 */
		private int fuId;
		
		public void setFuId(int fuId) {
			this.fuId = fuId;
		}
		
		public int getFuId() {
			return fuId;
		}
		
		private String enterName;
		
		public void setEnterName(String enterName) {
			this.enterName = enterName;
		}
		
		public String getEnterName() {
			return enterName;
		}
		
		

		public void setEnterId(String enterId) {
			this.enterId = enterId;
		}

		public String getEnterId() {
			return enterId;
		}

		private String enterNatureName;
		
		public void setEnterNatureName(String enterNatureName) {
			this.enterNatureName = enterNatureName;
		}
		
		public String getEnterNatureName() {
			return enterNatureName;
		}
		
		private String enterIndustryName;
		
		public void setEnterIndustryName(String enterIndustryName) {
			this.enterIndustryName = enterIndustryName;
		}
		
		public String getEnterIndustryName() {
			return enterIndustryName;
		}
		
		private String enterNumberName;
		
		public void setEnterNumberName(String enterNumberName) {
			this.enterNumberName = enterNumberName;
		}
		
		public String getEnterNumberName() {
			return enterNumberName;
		}
		
		private String enterLogo;
		
		public void setEnterLogo(String enterLogo) {
			this.enterLogo = enterLogo;
		}
		
		public String getEnterLogo() {
			return enterLogo;
		}
		
		private String enterDescride;
		
		public void setEnterDescride(String enterDescride) {
			this.enterDescride = enterDescride;
		}
		
		public String getEnterDescride() {
			return enterDescride;
		}
		
		private String enterGrade;
		
		public void setEnterGrade(String enterGrade) {
			this.enterGrade = enterGrade;
		}
		
		public String getEnterGrade() {
			return enterGrade;
		}
		
		/**
		 * enterHrHumanId is kept apart from the top-level humanId; nothing links the two.
		 */
		private String enterHrHumanId;
		
		public void setEnterHrHumanId(String enterHrHumanId) {
			this.enterHrHumanId = enterHrHumanId;
		}
		
		public String getEnterHrHumanId() {
			return enterHrHumanId;
		}
		
		private String enterHrImage;
		
		public void setEnterHrImage(String enterHrImage) {
			this.enterHrImage = enterHrImage;
		}
		
		public String getEnterHrImage() {
			return enterHrImage;
		}
		
		private String enterHrName;
		
		public void setEnterHrName(String enterHrName) {
			this.enterHrName = enterHrName;
		}
		
		public String getEnterHrName() {
			return enterHrName;
		}
		
		private String enterHrPosition;
		
		public void setEnterHrPosition(String enterHrPosition) {
			this.enterHrPosition = enterHrPosition;
		}
		
		public String getEnterHrPosition() {
			return enterHrPosition;
		}
		
		/**
		 * 薪资待遇
		 */
		private String salaryWelfare;

		public String getSalaryWelfare() {
			return salaryWelfare;
		}

		public void setSalaryWelfare(String salaryWelfare) {
			this.salaryWelfare = salaryWelfare;
		}

		private int num;
		
		public void setNum(int num) {
			this.num = num;
		}
		
		public int getNum() {
			return num;
		}
		
		private String receptionPerson;
		
		public void setReceptionPerson(String receptionPerson) {
			this.receptionPerson = receptionPerson;
		}
		
		public String getReceptionPerson() {
			return receptionPerson;
		}
		
		/**
		 * Holding the phone number as a String keeps leading zeros and any plus sign that a
		 * numeric type would lose.
		 */
		private String receptionPhone;
		
		public void setReceptionPhone(String receptionPhone) {
			this.receptionPhone = receptionPhone;
		}
		
		public String getReceptionPhone() {
			return receptionPhone;
		}
		
		/**
		 * arrivalTime and expirationTime are plain text; no date parsing, time-zone handling or
		 * ordering check happens here.
		 */
		private String arrivalTime;

		public String getArrivalTime() {
			return arrivalTime;
		}

		public void setArrivalTime(String arrivalTime) {
			this.arrivalTime = arrivalTime;
		}

		private String expirationTime;

		public String getExpirationTime() {
			return expirationTime;
		}

		public void setExpirationTime(String expirationTime) {
			this.expirationTime = expirationTime;
		}

		/**
		 * 对应的职位薪资
		 */
		private int salaryStart;

		/**
		 * Nothing keeps salaryStart at or below salaryEnd, and the numeric and Name fields are set
		 * separately, so setSalaryStart(3000) leaves salaryStartName holding whatever text it had
		 * before.
		 */
		public void setSalaryStart(int salaryStart) {
			this.salaryStart = salaryStart;
		}
		
		public int getSalaryStart() {
			return salaryStart;
		}
		
		private String salaryStartName;

		public void setSalaryStartName(String salaryStartName) {
			this.salaryStartName = salaryStartName;
		}
		
		public String getSalaryStartName() {
			return salaryStartName;
		}
		
		private int salaryEnd;

		public void setSalaryEnd(int salaryEnd) {
			this.salaryEnd = salaryEnd;
		}
		
		public int getSalaryEnd() {
			return salaryEnd;
		}
		
		private String salaryEndName;

		public void setSalaryEndName(String salaryEndName) {
			this.salaryEndName = salaryEndName;
		}
		
		public String getSalaryEndName() {
			return salaryEndName;
		}

		/**
		 * commission is a String while backType and backCycle are ints, so arithmetic on the
		 * commission needs parsing first.
		 */
		public String getCommission() {
			return commission;
		}

		public void setCommission(String commission) {
			this.commission = commission;
		}

		public void setBackType(int backType) {
		 	this.backType = backType;
		}

		public int getBackType() {
		 	return backType;
		}

		public void setBackCycle(int backCycle) {
		 	this.backCycle = backCycle;
		}

		public int getBackCycle() {
		 	return backCycle;
		}

		private int attendance;

		public void setAttendance(int attendance) {
			this.attendance = attendance;
		}
		
		public int getAttendance() {
			return attendance;
		}
		
		/**
		 * addressX and addressY are Strings that start null, so converting them to numbers needs a
		 * null check first.
		 */
		private String addressX;

		public void setAddressX(String addressX) {
			this.addressX = addressX;
		}
		
		public String getAddressX() {
			return addressX;
		}
		
		private String addressY;

		public void setAddressY(String addressY) {
			this.addressY = addressY;
		}
		
		public String getAddressY() {
			return addressY;
		}
		
		/**
		 * address is a long and is not tied in code to any of the String address fields.
		 */
		private long address;

		public void setAddress(long address) {
			this.address = address;
		}
		
		public long getAddress() {
			return address;
		}
		
		private String addressDe;

		public void setAddressDe(String addressDe) {
			this.addressDe = addressDe;
		}
		
		public String getAddressDe() {
			return addressDe;
		}
		
		/**
		 * The int code and its educationName text are set independently; changing education does
		 * not update educationName, and the same holds for workExp and workExpName.
		 */
		private int education;

		public void setEducation(int education) {
			this.education = education;
		}
		
		public int getEducation() {
			return education;
		}
		
		private String educationName;

		public void setEducationName(String educationName) {
			this.educationName = educationName;
		}
		
		public String getEducationName() {
			return educationName;
		}
		
		private int workExp;

		public void setWorkExp(int workExp) {
			this.workExp = workExp;
		}
		
		public int getWorkExp() {
			return workExp;
		}
		
		private String workExpName;

		public void setWorkExpName(String workExpName) {
			this.workExpName = workExpName;
		}
		
		public String getWorkExpName() {
			return workExpName;
		}
		
		private int sex;

		public void setSex(int sex) {
			this.sex = sex;
		}
		
		public int getSex() {
			return sex;
		}
		
		/**
		 * No check ties ageStart to ageEnd, so ageStart 40 with ageEnd 18 is stored exactly as
		 * given.
		 */
		private int ageStart;

		public void setAgeStart(int ageStart) {
			this.ageStart = ageStart;
		}
		
		public int getAgeStart() {
			return ageStart;
		}
		
		private int ageEnd;

		public void setAgeEnd(int ageEnd) {
			this.ageEnd = ageEnd;
		}
		
		public int getAgeEnd() {
			return ageEnd;
		}
		
		private String otheRequir;

		public void setOtheRequir(String otheRequir) {
			this.otheRequir = otheRequir;
		}
		
		public String getOtheRequir() {
			return otheRequir;
		}
		
		private String interviewTime;
		
		public void setInterviewTime(String interviewTime) {
			this.interviewTime = interviewTime;
		}
		
		public String getInterviewTime() {
			return interviewTime;
		}
		
		private String otherAdvantage;

		public void setOtherAdvantage(String otherAdvantage) {
			this.otherAdvantage = otherAdvantage;
		}
		
		public String getOtherAdvantage() {
			return otherAdvantage;
		}
		
		private int deleteStatus;

		public void setDeleteStatus(int deleteStatus) {
			this.deleteStatus = deleteStatus;
		}
		
		public int getDeleteStatus() {
			return deleteStatus;
		}
		
		private int recruitmentStatus;

		public void setRecruitmentStatus(int recruitmentStatus) {
			this.recruitmentStatus = recruitmentStatus;
		}
		
		public int getRecruitmentStatus() {
			return recruitmentStatus;
		}
		
		/**
		 * welfareList and welfare are two separate lists; nothing keeps the ints in welfare
		 * matching the id of each WelfareList entry, and both setters keep the caller's list
		 * rather than a copy.
		 */
		private List<WelfareList> welfareList;

		public void setWelfareList(List<WelfareList> welfareList) {
		 	this.welfareList = welfareList;
		 }
		 
		 public List<WelfareList> getWelfareList() {
		 	return welfareList;
		 }
		 
		 private List<Integer> welfare;

		public void setWelfare(List<Integer> welfare) {
		 	this.welfare = welfare;
		 }
		 
		 public List<Integer> getWelfare() {
		 	return welfare;
		 }

		/**
		 * publishSource accepts any int; no allowed set is checked.
		 */
		private int publishSource;

		public int getPublishSource() {
			return publishSource;
		}

		public void setPublishSource(int publishSource) {
			this.publishSource = publishSource;
		}

		public int getEnterAuth() {
			return enterAuth;
		}

		public void setEnterAuth(int enterAuth) {
			this.enterAuth = enterAuth;
		}

		private String recommendId;

		public String getRecommendId() {
			return recommendId;
		}

		public void setRecommendId(String recommendId) {
			this.recommendId = recommendId;
		}
	}
	
	/**
	 * Inner class of LsBean rather than of Data, so an entry is created from an LsBean instance
	 * even though Data is what lists it.
	 */
	public class WelfareList {
		private int id;
		
		public void setId(int id) {
			this.id = id;
		}
		
		public int getId() {
			return id;
		}
		
		private String name;
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getName() {
			return name;
		}
		
		/**
		 * parentId reads 0 for an entry whose setter was never called.
		 */
		private int parentId;
		
		public void setParentId(int parentId) {
			this.parentId = parentId;
		}
		
		public int getParentId() {
			return parentId;
		}
		
	}
	
}
