package com.drarotix.apps.fleet.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Because the entity is marked cacheable, reads by id may be served from the second-level cache
 * instead of the table.
 */
@Entity
@Cacheable
@Table(name = "FLEET_VEHICLE", indexes = { @Index(columnList = "name"),
  @Index(columnList = "company"),
  @Index(columnList = "driver_partner"),
  @Index(columnList = "vehicle_model"),
  @Index(columnList = "image") })
public class Vehicle extends AuditableModel {

  // The id is null until the entity is persisted, and equals depends on that.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FLEET_VEHICLE_SEQ")
  @SequenceGenerator(name = "FLEET_VEHICLE_SEQ", sequenceName = "FLEET_VEHICLE_SEQ", allocationSize = 1)
  private Long id;

  @Widget(title = "Plate number")
  private String plateNo;

  // The form shows this field read-only, so it is set from code through the one-argument
  // constructor or setName.
  @Widget(title = "Name", readonly = true)
  private String name;

  @Widget(title = "Company")
  @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private Company company;

  @Widget(title = "Chassis Number")
  private String chasisNo;

  @Widget(title = "Driver")
  @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private Partner driverPartner;

  @Widget(title = "Model")
  @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private VehicleModel vehicleModel;

  @Widget(title = "Fuel log")
  @OneToMany(fetch=FetchType.LAZY, mappedBy="vehicle", cascade=CascadeType.ALL, orphanRemoval=true)
  private List<VehicleFuelLog> vehicleFuelLogList;

  @Widget(title = "Service log")
  @OneToMany(fetch=FetchType.LAZY, mappedBy="vehicle", cascade=CascadeType.ALL, orphanRemoval=true)
  private List<VehicleServiceLog> vehicleServiceLogList;

  @Widget(title = "Vehicle contract")
  @OneToMany(fetch=FetchType.LAZY, mappedBy="vehicle", cascade=CascadeType.ALL, orphanRemoval=true)
  private List<VehicleContract> vehicleContractList;

  @Widget(title = "Vehicle Cost")
  @OneToMany(fetch=FetchType.LAZY, mappedBy="vehicle", cascade=CascadeType.ALL, orphanRemoval=true)
  private List<VehicleCost> vehicleCostList;

  @Widget(title = "Acquisition Date")
  private LocalDate acquisitionDate;

  @Widget(title = "Color")
  private String color;

  // The state is stored as unbounded text rather than a sized string column, and is declared lazy
  // so that list queries need not load it.
  @Widget(title = "State")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String vehicleState;

  @Widget(title = "Location")
  private String location;

  // This default applies only to instances created in Java. A row loaded with a null column leaves
  // the field null, which the getter then masks.
  @Widget(title = "Seats")
  private Integer seats = 0;

  @Widget(title = "Doors")
  private Integer doors = 0;

  @Widget(title = "Tags")
  @ManyToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private Set<VehicleTag> vehicleTagSet;

  @Widget(title = "Odometer")
  private BigDecimal vehicleOdometer = BigDecimal.ZERO;

  @Widget(title = "Transmission", selection = "fleet.vehicle.transimission.select")
  private Integer transmissionSelect = 0;

  @Widget(title = "Fuel type", selection = "fleet.vehicle.fuel.type.select")
  private Integer fuelTypeSelect = 0;

  @Widget(title = "Horse Power")
  private Integer horsePower = 0;

  @Widget(title = "Horse Power Tax")
  private BigDecimal horsePowerTax = BigDecimal.ZERO;

  @Widget(title = "Power(KW)")
  private Integer powerKw = 0;

  @Widget(title = "CO2 Emissions")
  private BigDecimal co2emission = BigDecimal.ZERO;

  @Widget(title = "Image")
  @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private MetaFile image;

  @Widget(title = "Car value")
  private BigDecimal carValue = BigDecimal.ZERO;

  @Widget(title = "Archived")
  private Boolean isArchived = Boolean.FALSE;

  @Widget(title = "Rental car")
  private Boolean isRentalCar = Boolean.FALSE;

  @Widget(title = "Fuel card number")
  private String fuelCardNumber;

  @Widget(title = "Fuel card code")
  private String fuelCardCode;

  @Widget(title = "Repairs")
  @OneToMany(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST,CascadeType.MERGE})
  private List<VehicleRepair> vehicleRepairList;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // JPA needs a no-argument constructor to create instances when loading rows.
  public Vehicle() {
  }

  // Only the name is set. Every other field keeps its declared default, such as zero for counts
  // and FALSE for the flags.
  public Vehicle(String name) {
    this.name = name;
  }


  /**
   * Get the id.
   *
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * Set the id.
   *
   * @param id id to set
   */
  public void setId(Long id) {
    this.id = id;
  }


  /**
   * Get the plateNo.
   *
   * @return the plateNo
   */
  public String getPlateNo() {
    return plateNo;
  }

  /**
   * Set the plateNo.
   *
   * @param plateNo plateNo to set
   */
  public void setPlateNo(String plateNo) {
    this.plateNo = plateNo;
  }


  /**
   * Get the name.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Set the name.
   *
   * @param name name to set
   */
  public void setName(String name) {
    this.name = name;
  }


  /**
   * Get the company.
   *
   * @return the company
   */
  public Company getCompany() {
    return company;
  }

  /**
   * Set the company.
   *
   * @param company company to set
   */
  public void setCompany(Company company) {
    this.company = company;
  }


  /**
   * Get the chasisNo.
   *
   * @return the chasisNo
   */
  public String getChasisNo() {
    return chasisNo;
  }

  /**
   * Set the chasisNo.
   *
   * @param chasisNo chasisNo to set
   */
  public void setChasisNo(String chasisNo) {
    this.chasisNo = chasisNo;
  }


  /**
   * Get the driverPartner.
   *
   * @return the driverPartner
   */
  public Partner getDriverPartner() {
    return driverPartner;
  }

  /**
   * Set the driverPartner.
   *
   * @param driverPartner driverPartner to set
   */
  public void setDriverPartner(Partner driverPartner) {
    this.driverPartner = driverPartner;
  }


  /**
   * Get the vehicleModel.
   *
   * @return the vehicleModel
   */
  public VehicleModel getVehicleModel() {
    return vehicleModel;
  }

  /**
   * Set the vehicleModel.
   *
   * @param vehicleModel vehicleModel to set
   */
  public void setVehicleModel(VehicleModel vehicleModel) {
    this.vehicleModel = vehicleModel;
  }


  /**
   * Get the vehicleFuelLogList.
   *
   * @return the vehicleFuelLogList
   */
  public List<VehicleFuelLog> getVehicleFuelLogList() {
    return vehicleFuelLogList;
  }

  /**
   * Set the vehicleFuelLogList.
   *
   * @param vehicleFuelLogList vehicleFuelLogList to set
   */
  public void setVehicleFuelLogList(List<VehicleFuelLog> vehicleFuelLogList) {
    this.vehicleFuelLogList = vehicleFuelLogList;
  }

  public void addVehicleFuelLogListItem(VehicleFuelLog item) {
    // A null list is replaced by a new empty list before the first add. After that, this vehicle
    // holds that list instance.
    if (getVehicleFuelLogList() == null) {
      setVehicleFuelLogList(new ArrayList<>());
    }
    getVehicleFuelLogList().add(item);
    // The fuel log side holds the foreign key because of mappedBy="vehicle". Without this back
    // reference, the link is not written on flush. The add methods for service logs, contracts and
    // costs follow the same rule.
    item.setVehicle(this);
  }

  public void removeVehicleFuelLogListItem(VehicleFuelLog item) {
    if (getVehicleFuelLogList() == null) {
      return;
    }
    // Because of orphanRemoval, a log removed from this list is deleted from the database on
    // flush. The log's own vehicle field is left unchanged.
    getVehicleFuelLogList().remove(item);
  }

  public void clearVehicleFuelLogList() {
    if(getVehicleFuelLogList() != null) {
      // Through orphanRemoval, clearing deletes every fuel log of this vehicle on flush, not only
      // the link. The same holds for the service log, contract and cost lists.
      getVehicleFuelLogList().clear();
    }
  }


  /**
   * Get the vehicleServiceLogList.
   *
   * @return the vehicleServiceLogList
   */
  public List<VehicleServiceLog> getVehicleServiceLogList() {
    return vehicleServiceLogList;
  }

  /**
   * Set the vehicleServiceLogList.
   *
   * @param vehicleServiceLogList vehicleServiceLogList to set
   */
  public void setVehicleServiceLogList(List<VehicleServiceLog> vehicleServiceLogList) {
    this.vehicleServiceLogList = vehicleServiceLogList;
  }

  public void addVehicleServiceLogListItem(VehicleServiceLog item) {
    if (getVehicleServiceLogList() == null) {
      setVehicleServiceLogList(new ArrayList<>());
    }
    getVehicleServiceLogList().add(item);
    item.setVehicle(this);
  }

  public void removeVehicleServiceLogListItem(VehicleServiceLog item) {
    if (getVehicleServiceLogList() == null) {
      return;
    }
    getVehicleServiceLogList().remove(item);
  }

  public void clearVehicleServiceLogList() {
    if(getVehicleServiceLogList() != null) {
      getVehicleServiceLogList().clear();
    }
  }


  /**
   * Get the vehicleContractList.
   *
   * @return the vehicleContractList
   */
  public List<VehicleContract> getVehicleContractList() {
    return vehicleContractList;
  }

  /**
   * Set the vehicleContractList.
   *
   * @param vehicleContractList vehicleContractList to set
   */
  public void setVehicleContractList(List<VehicleContract> vehicleContractList) {
    this.vehicleContractList = vehicleContractList;
  }

  public void addVehicleContractListItem(VehicleContract item) {
    if (getVehicleContractList() == null) {
      setVehicleContractList(new ArrayList<>());
    }
    getVehicleContractList().add(item);
    item.setVehicle(this);
  }

  public void removeVehicleContractListItem(VehicleContract item) {
    if (getVehicleContractList() == null) {
      return;
    }
    getVehicleContractList().remove(item);
  }

  public void clearVehicleContractList() {
    if(getVehicleContractList() != null) {
      getVehicleContractList().clear();
    }
  }


  /**
   * Get the vehicleCostList.
   *
   * @return the vehicleCostList
   */
  public List<VehicleCost> getVehicleCostList() {
    return vehicleCostList;
  }

  /**
   * Set the vehicleCostList.
   *
   * @param vehicleCostList vehicleCostList to set
   */
  public void setVehicleCostList(List<VehicleCost> vehicleCostList) {
    this.vehicleCostList = vehicleCostList;
  }

  public void addVehicleCostListItem(VehicleCost item) {
    if (getVehicleCostList() == null) {
      setVehicleCostList(new ArrayList<>());
    }
    getVehicleCostList().add(item);
    item.setVehicle(this);
  }

  public void removeVehicleCostListItem(VehicleCost item) {
    if (getVehicleCostList() == null) {
      return;
    }
    getVehicleCostList().remove(item);
  }

  public void clearVehicleCostList() {
    if(getVehicleCostList() != null) {
      getVehicleCostList().clear();
    }
  }


  /**
   * Get the acquisitionDate.
   *
   * @return the acquisitionDate
   */
  public LocalDate getAcquisitionDate() {
    return acquisitionDate;
  }

  /**
   * Set the acquisitionDate.
   *
   * @param acquisitionDate acquisitionDate to set
   */
  public void setAcquisitionDate(LocalDate acquisitionDate) {
    this.acquisitionDate = acquisitionDate;
  }


  /**
   * Get the color.
   *
   * @return the color
   */
  public String getColor() {
    return color;
  }

  /**
   * Set the color.
   *
   * @param color color to set
   */
  public void setColor(String color) {
    this.color = color;
  }


  /**
   * Get the vehicleState.
   *
   * @return the vehicleState
   */
  public String getVehicleState() {
    return vehicleState;
  }

  /**
   * Set the vehicleState.
   *
   * @param vehicleState vehicleState to set
   */
  public void setVehicleState(String vehicleState) {
    this.vehicleState = vehicleState;
  }


  /**
   * Get the location.
   *
   * @return the location
   */
  public String getLocation() {
    return location;
  }

  /**
   * Set the location.
   *
   * @param location location to set
   */
  public void setLocation(String location) {
    this.location = location;
  }


  /**
   * Get the seats.
   *
   * @return the seats
   */
  public Integer getSeats() {
    // A null in the field reads as 0, so callers never get null from this getter, while the setter
    // still stores null as given. The other numeric and Boolean getters below follow the same
    // pattern, returning zero or FALSE.
    return seats == null ? 0 : seats;
  }

  /**
   * Set the seats.
   *
   * @param seats seats to set
   */
  public void setSeats(Integer seats) {
    this.seats = seats;
  }


  /**
   * Get the doors.
   *
   * @return the doors
   */
  public Integer getDoors() {
    return doors == null ? 0 : doors;
  }

  /**
   * Set the doors.
   *
   * @param doors doors to set
   */
  public void setDoors(Integer doors) {
    this.doors = doors;
  }


  /**
   * Get the vehicleTagSet.
   *
   * @return the vehicleTagSet
   */
  public Set<VehicleTag> getVehicleTagSet() {
    return vehicleTagSet;
  }

  /**
   * Set the vehicleTagSet.
   *
   * @param vehicleTagSet vehicleTagSet to set
   */
  public void setVehicleTagSet(Set<VehicleTag> vehicleTagSet) {
    this.vehicleTagSet = vehicleTagSet;
  }

  // The set is created lazily, so a vehicle loaded or built with a null set can still take tags.
  // Adding a tag already present changes nothing.
  public void addVehicleTagSetItem(VehicleTag item) {
    if (getVehicleTagSet() == null) {
      setVehicleTagSet(new HashSet<>());
    }
    getVehicleTagSet().add(item);
  }

  public void removeVehicleTagSetItem(VehicleTag item) {
    if (getVehicleTagSet() == null) {
      return;
    }
    getVehicleTagSet().remove(item);
  }

  public void clearVehicleTagSet() {
    if(getVehicleTagSet() != null) {
      getVehicleTagSet().clear();
    }
  }


  /**
   * Get the vehicleOdometer.
   *
   * @return the vehicleOdometer
   */
  public BigDecimal getVehicleOdometer() {
    return vehicleOdometer == null ? BigDecimal.ZERO : vehicleOdometer;
  }

  /**
   * Set the vehicleOdometer.
   *
   * @param vehicleOdometer vehicleOdometer to set
   */
  public void setVehicleOdometer(BigDecimal vehicleOdometer) {
    this.vehicleOdometer = vehicleOdometer;
  }


  /**
   * Get the transmissionSelect.
   *
   * @return the transmissionSelect
   */
  public Integer getTransmissionSelect() {
    return transmissionSelect == null ? 0 : transmissionSelect;
  }

  /**
   * Set the transmissionSelect.
   *
   * @param transmissionSelect transmissionSelect to set
   */
  public void setTransmissionSelect(Integer transmissionSelect) {
    this.transmissionSelect = transmissionSelect;
  }


  /**
   * Get the fuelTypeSelect.
   *
   * @return the fuelTypeSelect
   */
  public Integer getFuelTypeSelect() {
    return fuelTypeSelect == null ? 0 : fuelTypeSelect;
  }

  /**
   * Set the fuelTypeSelect.
   *
   * @param fuelTypeSelect fuelTypeSelect to set
   */
  public void setFuelTypeSelect(Integer fuelTypeSelect) {
    this.fuelTypeSelect = fuelTypeSelect;
  }


  /**
   * Get the horsePower.
   *
   * @return the horsePower
   */
  public Integer getHorsePower() {
    return horsePower == null ? 0 : horsePower;
  }

  /**
   * Set the horsePower.
   *
   * @param horsePower horsePower to set
   */
  public void setHorsePower(Integer horsePower) {
    this.horsePower = horsePower;
  }


  /**
   * Get the horsePowerTax.
   *
   * @return the horsePowerTax
   */
  public BigDecimal getHorsePowerTax() {
    return horsePowerTax == null ? BigDecimal.ZERO : horsePowerTax;
  }

  /**
   * Set the horsePowerTax.
   *
   * @param horsePowerTax horsePowerTax to set
   */
  public void setHorsePowerTax(BigDecimal horsePowerTax) {
    this.horsePowerTax = horsePowerTax;
  }


  /**
   * Get the powerKw.
   *
   * @return the powerKw
   */
  public Integer getPowerKw() {
    return powerKw == null ? 0 : powerKw;
  }

  /**
   * Set the powerKw.
   *
   * @param powerKw powerKw to set
   */
  public void setPowerKw(Integer powerKw) {
    this.powerKw = powerKw;
  }


  /**
   * Get the co2emission.
   *
   * @return the co2emission
   */
  public BigDecimal getCo2emission() {
    return co2emission == null ? BigDecimal.ZERO : co2emission;
  }

  /**
   * Set the co2emission.
   *
   * @param co2emission co2emission to set
   */
  public void setCo2emission(BigDecimal co2emission) {
    this.co2emission = co2emission;
  }


  /**
   * Get the image.
   *
   * @return the image
   */
  public MetaFile getImage() {
    return image;
  }

  /**
   * Set the image.
   *
   * @param image image to set
   */
  public void setImage(MetaFile image) {
    this.image = image;
  }


  /**
   * Get the carValue.
   *
   * @return the carValue
   */
  public BigDecimal getCarValue() {
    return carValue == null ? BigDecimal.ZERO : carValue;
  }

  /**
   * Set the carValue.
   *
   * @param carValue carValue to set
   */
  public void setCarValue(BigDecimal carValue) {
    this.carValue = carValue;
  }


  /**
   * Get the isArchived.
   *
   * @return the isArchived
   */
  public Boolean getIsArchived() {
    return isArchived == null ? Boolean.FALSE : isArchived;
  }

  /**
   * Set the isArchived.
   *
   * @param isArchived isArchived to set
   */
  public void setIsArchived(Boolean isArchived) {
    this.isArchived = isArchived;
  }


  /**
   * Get the isRentalCar.
   *
   * @return the isRentalCar
   */
  public Boolean getIsRentalCar() {
    return isRentalCar == null ? Boolean.FALSE : isRentalCar;
  }

  /**
   * Set the isRentalCar.
   *
   * @param isRentalCar isRentalCar to set
   */
  public void setIsRentalCar(Boolean isRentalCar) {
    this.isRentalCar = isRentalCar;
  }


  /**
   * Get the fuelCardNumber.
   *
   * @return the fuelCardNumber
   */
  public String getFuelCardNumber() {
    return fuelCardNumber;
  }

  /**
   * Set the fuelCardNumber.
   *
   * @param fuelCardNumber fuelCardNumber to set
   */
  public void setFuelCardNumber(String fuelCardNumber) {
    this.fuelCardNumber = fuelCardNumber;
  }


  /**
   * Get the fuelCardCode.
   *
   * @return the fuelCardCode
   */
  public String getFuelCardCode() {
    return fuelCardCode;
  }

  /**
   * Set the fuelCardCode.
   *
   * @param fuelCardCode fuelCardCode to set
   */
  public void setFuelCardCode(String fuelCardCode) {
    this.fuelCardCode = fuelCardCode;
  }


  /**
   * Get the vehicleRepairList.
   *
   * @return the vehicleRepairList
   */
  public List<VehicleRepair> getVehicleRepairList() {
    return vehicleRepairList;
  }

  /**
   * Set the vehicleRepairList.
   *
   * @param vehicleRepairList vehicleRepairList to set
   */
  public void setVehicleRepairList(List<VehicleRepair> vehicleRepairList) {
    this.vehicleRepairList = vehicleRepairList;
  }

  // No back reference is set here, because the link is stored from the vehicle side only.
  public void addVehicleRepairListItem(VehicleRepair item) {
    if (getVehicleRepairList() == null) {
      setVehicleRepairList(new ArrayList<>());
    }
    getVehicleRepairList().add(item);
  }

  public void removeVehicleRepairListItem(VehicleRepair item) {
    if (getVehicleRepairList() == null) {
      return;
    }
    getVehicleRepairList().remove(item);
  }

  public void clearVehicleRepairList() {
    if(getVehicleRepairList() != null) {
      getVehicleRepairList().clear();
    }
  }


  /**
   * Get the attrs.
   *
   * @return the attrs
   */
  public String getAttrs() {
    return attrs;
  }

  /**
   * Set the attrs.
   *
   * @param attrs attrs to set
   */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }




  /**
   * Compares the two objects for equality.
   * <ul>
   * <li>The same reference is always equal.
   * <li>Otherwise two vehicles are equal only when their ids are equal and not null.
   * </ul>
   *
   * @param obj the reference object with which to compare.
   * @return {@code true} if this object is the same as the obj argument;
   *         {@code false} otherwise.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Vehicle)) {
      return false;
    }
    Vehicle other = (Vehicle) obj;
    // Two unsaved vehicles, both with a null id, are never equal unless they are the same
    // reference, which was checked above. This lets distinct new instances sit side by side in a
    // set.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  /**
   * Returns a constant hash code for every instance.
   *
   * @return the constant hash code.
   */
  @Override
  public int hashCode() {
    // The hash is constant so that it stays the same when the id is assigned at persist. A vehicle
    // added to a HashSet before saving is therefore still found after saving. The cost is that all
    // vehicles share one bucket, so large hash-based collections fall back to linear scans.
    return 31;
  }

  /**
   * Returns the string representation of this object.
   *
   * @return the string representation of this object.
   */
  @Override
  public String toString() {
    // Only scalar fields of this row are printed. Associations, the lazily fetched state and the
    // attrs column are not touched, so printing does not reach into lazy data. Seats, doors,
    // odometer and transmission always come through non-null getters, so omitNullValues never
    // drops them. It drops only id, plate number, name, chassis number, date, color or location
    // when they are null.
    return MoreObjects.toStringHelper(this)
      .add("id", getId())
      .add("plateNo", getPlateNo())
      .add("name", getName())
      .add("chasisNo", getChasisNo())
      .add("acquisitionDate", getAcquisitionDate())
      .add("color", getColor())
      .add("location", getLocation())
      .add("seats", getSeats())
      .add("doors", getDoors())
      .add("vehicleOdometer", getVehicleOdometer())
      .add("transmissionSelect", getTransmissionSelect())
      .omitNullValues()
      .toString();
  }
}
