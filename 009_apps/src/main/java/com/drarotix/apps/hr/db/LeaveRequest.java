package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.crm.db.Event;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Cacheable
@DynamicInsert
@DynamicUpdate
@Table(name = "HR_LEAVE_REQUEST")
public class LeaveRequest extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LEAVE_REQUEST_SEQ")
    @SequenceGenerator(name = "HR_LEAVE_REQUEST_SEQ", sequenceName = "HR_LEAVE_REQUEST_SEQ", allocationSize = 1)
    private Long id;

    @Widget(title = "User")
    @NotNull
    @Index(name = "HR_LEAVE_REQUEST_USER_ID_IDX")
    @JoinColumn(name = "user_id")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private User user;

    @Widget(title = "Status", readonly = true, selection = "hrs.expenses.status.select")
    private Integer statusSelect = 1;
    
    @Widget(title = "Request date", readonly = true)
    private LocalDate requestDate;
    
    @Widget(title = "Date from")
    @NotNull
    private LocalDate fromDate;
    
    @Widget(title = "Start On", selection = "hr.start.on.select")
    @NotNull
    private Integer startOnSelect = 1;
    
    @Widget(title = "Date to (Included)")
    private LocalDate toDate;
    
    @Widget(title = "End On", selection = "hr.start.on.select")
    @NotNull
    private Integer endOnSelect = 2;
    
    @Widget(title = "Duration")
    @Digits(integer = 4, fraction = 1)
    private BigDecimal duration = BigDecimal.ZERO;
    
    @Widget(title = "Comments")
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "org.hibernate.type.TextType")
    private String comments;
    
    @Index(name = "HR_LEAVE_REQUEST_COMPANY_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private Company company;

    @Widget(title = "Inject/Consume", selection = "hrs.leave.reason.inject.consume.select")
    private Integer injectConsumeSelect = 1;

    
    @Widget(title = "Validated by", readonly = true)
    @Index(name = "HR_LEAVE_REQUEST_VALIDATED_BY_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private User validatedBy;
    
    @Widget(title = "Refused By", readonly = true)
    @Index(name = "HR_LEAVE_REQUEST_REFUSED_BY_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private User refusedBy;
    
    @Widget(title = "Validation Date", readonly = true)
    private LocalDate validationDate;
    
    @Widget(title = "Refusal Date", readonly = true)
    private LocalDate refusalDate;
    
    @Widget(title = "Ground For Refusal")
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "org.hibernate.type.TextType")
    private String groundForRefusal;

    @Widget(title = "Event")
    @Index(name = "HR_LEAVE_REQUEST_EVENT_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private Event event;

    @Widget(title = "Leave line")
    @Index(name = "HR_LEAVE_REQUEST_LEAVE_LINE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private LeaveLine leaveLine;

    @Widget(readonly = true)
    @NameColumn
    @VirtualColumn
    @Access(AccessType.PROPERTY)
    @Index(name = "HR_LEAVE_REQUEST_FULL_NAME_IDX")
    private String fullName;

    /**
     * Gets the value of the {@link #id} property.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the value of the {@link #id} property.
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the {@link #user} property.
     *
     * @return
     *     possible object is
     *     {@link User }
     *
     */
    public User getUser() {
        return this.user;
    }

    /**
     * Sets the value of the {@link #user} property.
     *
     * @param value
     *     allowed object is
     *     {@link User }
     *
     */
    public void setUser(User value) {
        this.user = value;
    }

    /**
     * Gets the value of the {@link #statusSelect} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getStatusSelect() {
        return this.statusSelect == null ? 0 : this.statusSelect;
    }

    /**
     * Sets the value of the {@link #statusSelect} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setStatusSelect(Integer value) {
        this.statusSelect = value;
    }

    /**
     * Gets the value of the {@link #requestDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getRequestDate() {
        return this.requestDate;
    }

    /**
     * Sets the value of the {@link #requestDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setRequestDate(LocalDate value) {
        this.requestDate = value;
    }

    /**
     * Gets the value of the {@link #fromDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getFromDate() {
        return this.fromDate;
    }

    /**
     * Sets the value of the {@link #fromDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setFromDate(LocalDate value) {
        this.fromDate = value;
    }

    /**
     * Gets the value of the {@link #startOnSelect} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getStartOnSelect() {
        return this.startOnSelect == null ? 0 : this.startOnSelect;
    }

    /**
     * Sets the value of the {@link #startOnSelect} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setStartOnSelect(Integer value) {
        this.startOnSelect = value;
    }

    /**
     * Gets the value of the {@link #toDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getToDate() {
        return this.toDate;
    }

    /**
     * Sets the value of the {@link #toDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setToDate(LocalDate value) {
        this.toDate = value;
    }

    /**
     * Gets the value of the {@link #endOnSelect} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getEndOnSelect() {
        return this.endOnSelect == null ? 0 : this.endOnSelect;
    }

    /**
     * Sets the value of the {@link #endOnSelect} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setEndOnSelect(Integer value) {
        this.endOnSelect = value;
    }

    /**
     * Gets the value of the {@link #duration} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getDuration() {
        return this.duration == null ? BigDecimal.ZERO : this.duration;
    }

    /**
     * Sets the value of the {@link #duration} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setDuration(BigDecimal value) {
        this.duration = value;
    }

    /**
     * Gets the value of the {@link #comments} property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Sets the value of the {@link #comments} property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the {@link #company} property.
     *
     * @return
     *     possible object is
     *     {@link Company }
     *
     */
    public Company getCompany() {
        return this.company;
    }

    /**
     * Sets the value of the {@link #company} property.
     *
     * @param value
     *     allowed object is
     *     {@link Company }
     *
     */
    public void setCompany(Company value) {
        this.company = value;
    }

    /**
     * Gets the value of the {@link #injectConsumeSelect} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getInjectConsumeSelect() {
        return this.injectConsumeSelect == null ? 0 : this.injectConsumeSelect;
    }

    /**
     * Sets the value of the {@link #injectConsumeSelect} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setInjectConsumeSelect(Integer value) {
        this.injectConsumeSelect = value;
    }

    /**
     * Gets the value of the {@link #validatedBy} property.
     *
     * @return
     *     possible object is
     *     {@link User }
     *
     */
    public User getValidatedBy() {
        return this.validatedBy;
    }

    /**
     * Sets the value of the {@link #validatedBy} property.
     *
     * @param value
     *     allowed object is
     *     {@link User }
     *
     */
    public void setValidatedBy(User value) {
        this.validatedBy = value;
    }

    /**
     * Gets the value of the {@link #refusedBy} property.
     *
     * @return
     *     possible object is
     *     {@link User }
     *
     */
    public User getRefusedBy() {
        return this.refusedBy;
    }

    /**
     * Sets the value of the {@link #refusedBy} property.
     *
     * @param value
     *     allowed object is
     *     {@link User }
     *
     */
    public void setRefusedBy(User value) {
        this.refusedBy = value;
    }

    /**
     * Gets the value of the {@link #validationDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getValidationDate() {
        return this.validationDate;
    }

    /**
     * Sets the value of the {@link #validationDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setValidationDate(LocalDate value) {
        this.validationDate = value;
    }

    /**
     * Gets the value of the {@link #refusalDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getRefusalDate() {
        return this.refusalDate;
    }

    /**
     * Sets the value of the {@link #refusalDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setRefusalDate(LocalDate value) {
        this.refusalDate = value;
    }

    /**
     * Gets the value of the {@link #groundForRefusal} property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGroundForRefusal() {
        return this.groundForRefusal;
    }

    /**
      * Sets the value of the {@link #groundForRefusal} property.
      *
      * @param value
      *     allowed object is
      *     {@link String }
      *
      */
    public void setGroundForRefusal(String value) {
        this.groundForRefusal = value;
    }

    /**
      * Gets the value of the {@link #event} property.
      *
      * @return
      *     possible object is
      *     {@link Event }
      *
      */
    public Event getEvent() {
        return this.event;
    }

    /**
      * Sets the value of the {@link #event} property.
      *
      * @param value
      *     allowed object is
      *     {@link Event }
      *
      */
    public void setEvent(Event value) {
        this.event = value;
    }

    /**
      * Gets the value of the {@link #leaveLine} property.
      *
      * @return
      *     possible object is
      *     {@link LeaveLine }
      *
      */
    public LeaveLine getLeaveLine() {
        return this.leaveLine;
    }

    /**
      * Sets the value of the {@link #leaveLine} property.
      *
      * @param value
      *     allowed object is
      *     {@link LeaveLine }
      *
      */
    public void setLeaveLine(LeaveLine value) {
        this.leaveLine = value;
    }

    public String getFullName() {

        try {
            this.fullName = computeFullName();
        } catch(NullPointerException e) {
            Logger logger = LoggerFactory.getLogger(getClass());
            logger.error("NPE in function field: getFullName()", e);
        }
        return this.fullName;
    }
    protected String computeFullName(){
        if(this.getUser() == null || this.getCreatedOn() == null){
            return " ";
        }
        return this.getUser().getFullName() + " " + this.getCreatedOn().getDayOfMonth()
                + "/" + this.getCreatedOn().getMonthOfYear()
                + "/" + this.getCreatedOn().getYear()
                + " " + " " + this.getCreatedOn().getHourOfDay()
                + ":" + this.getCreatedOn().getMinuteOfHour();
    }
    public void setFullName(String value) {
        this.fullName = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;

        if (this == obj) return true;

        if (!(obj instanceof LeaveRequest)) return false;

        LeaveRequest other = (LeaveRequest) obj;

        if (this.getId() == null && other.getId() == null) return false;

        return Objects.equals(this.getId(), other.getId());
    }

    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {

        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", getId());
        tsh.add("statusSelect", getStatusSelect());
        tsh.add("requestDate", getRequestDate());
        tsh.add("fromDate", getFromDate());
        tsh.add("startOnSelect", getStartOnSelect());
        tsh.add("toDate", getToDate());
        tsh.add("endOnSelect", getEndOnSelect());
        tsh.add("duration", getDuration());
        tsh.add("injectConsumeSelect", getInjectConsumeSelect());
        tsh.add("validationDate", getValidationDate());
        tsh.add("refusalDate", getRefusalDate());
        return tsh.omitNullValues().toString();
    }
}
