/*
 * Maps the QUALITY_QI_IDENTIFICATION table as a JPA entity that ties one QualityImprovement to
 * optional links: partners, sale and purchase orders and their lines, stock moves and lines, a
 * product, a quality control, a project, a control entry and manufacturing records. It also stores
 * quantities and who wrote the record and when. The one-to-one with QualityImprovement is owned on
 * the QualityImprovement side, so setQi updates both objects, while every other link is a plain
 * field. The source list is created on first add, and the add, remove and clear helpers tolerate a
 * null list. Equality rests on the sequence-generated id and the hash is constant.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.Product;
import com.drarotix.apps.production.db.ManufOrder;
import com.drarotix.apps.production.db.OperationOrder;
import com.drarotix.apps.production.db.ProdProduct;
import com.drarotix.apps.project.db.Project;
import com.drarotix.apps.purchase.db.PurchaseOrder;
import com.drarotix.apps.purchase.db.PurchaseOrderLine;
import com.drarotix.apps.sale.db.SaleOrder;
import com.drarotix.apps.sale.db.SaleOrderLine;
import com.drarotix.apps.stock.db.StockMove;
import com.drarotix.apps.stock.db.StockMoveLine;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Each of the nineteen many-to-one join columns has its own single-column index. Unlike
 * ControlEntryPlanLine, this entity is not marked cacheable.
 */
@Entity
@Table(
    name = "QUALITY_QI_IDENTIFICATION",
    indexes = {
      @Index(columnList = "customer_partner"),
      @Index(columnList = "supplier_partner"),
      @Index(columnList = "detected_by_internal"),
      @Index(columnList = "contact"),
      @Index(columnList = "customer_sale_order"),
      @Index(columnList = "customer_sale_order_line"),
      @Index(columnList = "supplier_purchase_order"),
      @Index(columnList = "supplier_purchase_order_line"),
      @Index(columnList = "stock_move"),
      @Index(columnList = "stock_move_line"),
      @Index(columnList = "product"),
      @Index(columnList = "quality_control"),
      @Index(columnList = "project"),
      @Index(columnList = "written_by"),
      @Index(columnList = "control_entry"),
      @Index(columnList = "manuf_order"),
      @Index(columnList = "operation_order"),
      @Index(columnList = "to_consume_prod_product"),
      @Index(columnList = "consumed_prod_product")
    })
public class QIIdentification extends AuditableModel {

  // allocationSize 1 means one sequence call per insert. The id stays null until persist, and
  // equals depends on that.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QI_IDENTIFICATION_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QI_IDENTIFICATION_SEQ",
      sequenceName = "QUALITY_QI_IDENTIFICATION_SEQ",
      allocationSize = 1)
  private Long id;

  // Inverse side: mappedBy puts the foreign key in QualityImprovement.qiIdentification, and only
  // that side is written to the database, so assigning this field alone stores nothing; use setQi.
  // Bean Validation rejects an instance whose qi is null.
  @Widget(title = "Quality Improvement", readonly = true)
  @NotNull
  @OneToOne(
      fetch = FetchType.LAZY,
      mappedBy = "qiIdentification",
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityImprovement qi;

  // The four Partner links share one target table but use four separate join columns. Each
  // cascades only PERSIST and MERGE, so removing this record never removes a partner.
  @Widget(title = "Customer")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner customerPartner;

  @Widget(title = "Supplier")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner supplierPartner;

  @Widget(title = "Detected by (internal)")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner detectedByInternal;

  @Widget(title = "Contact")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner contact;

  @Widget(title = "Customer Order")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private SaleOrder customerSaleOrder;

  @Widget(title = "Customer Order line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private SaleOrderLine customerSaleOrderLine;

  @Widget(title = "Supplier Order")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PurchaseOrder supplierPurchaseOrder;

  @Widget(title = "Supplier Order line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PurchaseOrderLine supplierPurchaseOrderLine;

  @Widget(title = "Stock move")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private StockMove stockMove;

  @Widget(title = "Stock move line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private StockMoveLine stockMoveLine;

  @Widget(title = "Document reference")
  private String documentReference;

  @Widget(title = "Product")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Product product;

  // Both quantities start at BigDecimal.ZERO, and their getters return ZERO for a null column, so
  // arithmetic on the getter results never meets null.
  @Widget(title = "Quantity")
  private BigDecimal quantity = BigDecimal.ZERO;

  @Widget(title = "Non-Conforming quantity")
  private BigDecimal nonConformingQuantity = BigDecimal.ZERO;

  @Widget(title = "Quality Control")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityControl qualityControl;

  @Widget(title = "Project")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Project project;

  // There is no mappedBy here, so this side owns the association, and by JPA default the links are
  // kept in a separate join table rather than in a QualityImprovement column. The list may stay
  // null until setSourceQIList or addSourceQIListItem fills it.
  @Widget(title = "Source QI")
  @OneToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<QualityImprovement> sourceQIList;

  // Set only through setWrittenBy; nothing in this class fills it or writtenOn.
  @Widget(title = "Written by")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User writtenBy;

  @Widget(title = "Written on")
  private LocalDateTime writtenOn;

  @Widget(title = "Control entry")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlEntry controlEntry;

  // The manufacturing links (order, operation, product to consume and consumed line) are
  // independent nullable fields, like the sales and purchase links above.
  @Widget(title = "Manufacturing Order")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ManufOrder manufOrder;

  @Widget(title = "Operation line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private OperationOrder operationOrder;

  @Widget(title = "Manuf Order product to consume")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ProdProduct toConsumeProdProduct;

  // Refers to a StockMoveLine row, while toConsumeProdProduct refers to a ProdProduct; its join
  // column is consumed_prod_product.
  @Widget(title = "Manuf Order consummed product")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private StockMoveLine consumedProdProduct;

  /** Attrs mechanism */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public QualityImprovement getQi() {
    return qi;
  }

  // Keeps both ends of the one-to-one in step. For example, moving from improvement A to B sets
  // A.qiIdentification to null, then B.qiIdentification to this, then this.qi to B; passing null
  // only detaches A.
  public void setQi(QualityImprovement qi) {
    // Detaches the previous improvement first; otherwise it would still point here and could be
    // saved with a stale link.
    if (this.getQi() != null) {
      this.getQi().setQiIdentification(null);
    }
    if (qi != null) {
      qi.setQiIdentification(this);
    }
    // Assigned last, because the detach step above needs getQi to still return the old
    // improvement.
    this.qi = qi;
  }

  public Partner getCustomerPartner() {
    return customerPartner;
  }

  public void setCustomerPartner(Partner customerPartner) {
    this.customerPartner = customerPartner;
  }

  public Partner getSupplierPartner() {
    return supplierPartner;
  }

  public void setSupplierPartner(Partner supplierPartner) {
    this.supplierPartner = supplierPartner;
  }

  public Partner getDetectedByInternal() {
    return detectedByInternal;
  }

  public void setDetectedByInternal(Partner detectedByInternal) {
    this.detectedByInternal = detectedByInternal;
  }

  public Partner getContact() {
    return contact;
  }

  public void setContact(Partner contact) {
    this.contact = contact;
  }

  public SaleOrder getCustomerSaleOrder() {
    return customerSaleOrder;
  }

  public void setCustomerSaleOrder(SaleOrder customerSaleOrder) {
    this.customerSaleOrder = customerSaleOrder;
  }

  public SaleOrderLine getCustomerSaleOrderLine() {
    return customerSaleOrderLine;
  }

  public void setCustomerSaleOrderLine(SaleOrderLine customerSaleOrderLine) {
    this.customerSaleOrderLine = customerSaleOrderLine;
  }

  public PurchaseOrder getSupplierPurchaseOrder() {
    return supplierPurchaseOrder;
  }

  public void setSupplierPurchaseOrder(PurchaseOrder supplierPurchaseOrder) {
    this.supplierPurchaseOrder = supplierPurchaseOrder;
  }

  public PurchaseOrderLine getSupplierPurchaseOrderLine() {
    return supplierPurchaseOrderLine;
  }

  public void setSupplierPurchaseOrderLine(PurchaseOrderLine supplierPurchaseOrderLine) {
    this.supplierPurchaseOrderLine = supplierPurchaseOrderLine;
  }

  public StockMove getStockMove() {
    return stockMove;
  }

  public void setStockMove(StockMove stockMove) {
    this.stockMove = stockMove;
  }

  public StockMoveLine getStockMoveLine() {
    return stockMoveLine;
  }

  public void setStockMoveLine(StockMoveLine stockMoveLine) {
    this.stockMoveLine = stockMoveLine;
  }

  public String getDocumentReference() {
    return documentReference;
  }

  public void setDocumentReference(String documentReference) {
    this.documentReference = documentReference;
  }

  public Product getProduct() {
    return product;
  }

  public void setProduct(Product product) {
    this.product = product;
  }

  public BigDecimal getQuantity() {
    return quantity == null ? BigDecimal.ZERO : quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public BigDecimal getNonConformingQuantity() {
    return nonConformingQuantity == null ? BigDecimal.ZERO : nonConformingQuantity;
  }

  public void setNonConformingQuantity(BigDecimal nonConformingQuantity) {
    this.nonConformingQuantity = nonConformingQuantity;
  }

  public QualityControl getQualityControl() {
    return qualityControl;
  }

  public void setQualityControl(QualityControl qualityControl) {
    this.qualityControl = qualityControl;
  }

  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  // Returns the field itself, or null if it was never set, so changing the returned list changes
  // this entity's association directly.
  public List<QualityImprovement> getSourceQIList() {
    return sourceQIList;
  }

  public void setSourceQIList(List<QualityImprovement> sourceQIList) {
    this.sourceQIList = sourceQIList;
  }

  // Creates the list on first use so adding works on a new entity. Duplicates are not filtered, so
  // adding the same improvement twice stores it twice.
  public void addSourceQIListItem(QualityImprovement item) {
    if (this.getSourceQIList() == null) {
      this.setSourceQIList(new ArrayList<QualityImprovement>());
    }
    this.getSourceQIList().add(item);
  }

  public void removeSourceQIListItem(QualityImprovement item) {
    // A null list has nothing to remove, so the method returns without creating one.
    if (this.getSourceQIList() == null) {
      return;
    }
    // List.remove drops only the first element equal to item and leaves any later duplicates.
    this.getSourceQIList().remove(item);
  }

  // Empties the list in place, keeping the same instance rather than swapping in a new one; a null
  // list stays null.
  public void clearSourceQIList() {
    if (this.getSourceQIList() != null) {
      this.getSourceQIList().clear();
    }
  }

  public User getWrittenBy() {
    return writtenBy;
  }

  public void setWrittenBy(User writtenBy) {
    this.writtenBy = writtenBy;
  }

  public LocalDateTime getWrittenOn() {
    return writtenOn;
  }

  public void setWrittenOn(LocalDateTime writtenOn) {
    this.writtenOn = writtenOn;
  }

  public ControlEntry getControlEntry() {
    return controlEntry;
  }

  public void setControlEntry(ControlEntry controlEntry) {
    this.controlEntry = controlEntry;
  }

  public ManufOrder getManufOrder() {
    return manufOrder;
  }

  public void setManufOrder(ManufOrder manufOrder) {
    this.manufOrder = manufOrder;
  }

  public OperationOrder getOperationOrder() {
    return operationOrder;
  }

  public void setOperationOrder(OperationOrder operationOrder) {
    this.operationOrder = operationOrder;
  }

  public ProdProduct getToConsumeProdProduct() {
    return toConsumeProdProduct;
  }

  public void setToConsumeProdProduct(ProdProduct toConsumeProdProduct) {
    this.toConsumeProdProduct = toConsumeProdProduct;
  }

  public StockMoveLine getConsumedProdProduct() {
    return consumedProdProduct;
  }

  public void setConsumedProdProduct(StockMoveLine consumedProdProduct) {
    this.consumedProdProduct = consumedProdProduct;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Returns true only when obj is this very instance, or when both ids are non-null and match.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // instanceof lets a subclass instance, such as a Hibernate lazy proxy, compare equal by id.
    if (!(obj instanceof QIIdentification)) {
      return false;
    }
    QIIdentification other = (QIIdentification) obj;
    // Two new, unsaved records are never equal to each other, even with identical fields.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // Constant, so the hash does not move when persist assigns the id; all instances share one
    // hash bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Prints only scalar columns, so no lazy association is loaded. Quantities print as 0 when
    // null, through their getters, while a null id, documentReference or writtenOn is omitted.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("documentReference", getDocumentReference())
        .add("quantity", getQuantity())
        .add("nonConformingQuantity", getNonConformingQuantity())
        .add("writtenOn", getWrittenOn())
        .omitNullValues()
        .toString();
  }
}
