/*
 * Maps a customer user's permission in an OTRS group; user id, group and permission key together
 * identify a row, which also records the value and who created and changed it and when.
 */
package br.com.mivovia.epp.otrs.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An OTRS customer user's permission in a group (table group_customer_user).
 */
@Entity
@Table(name = "group_customer_user")
public class GroupCustomerUser implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * OTRS's customer permissions: read-only and read-write.
	 */
	public enum PermissionKey {
		/**
		 * Written by constant name, so these must match the keys OTRS stores: ro for read-only, rw
		 * for read-write.
		 */
		ro, rw
	}

	/**
	 * Refers to the user by a string in user_id rather than through a CustomerUser association.
	 */
	@Id
	@Column(name = "user_id")
	private String userId;
	@Id
	@ManyToOne
	@JoinColumn(name = "group_id")
	private Group group;
	@Id
	@Enumerated(EnumType.STRING)
	@Column(name = "permission_key")
	private PermissionKey permissionKey;
	/**
	 * Value of the permission that permissionKey names, for this user and group.
	 */
	@Column(name = "permission_value")
	private Integer permissionValue;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "create_time")
	private Date createTime;
	@ManyToOne
	@JoinColumn(name = "create_by")
	private User createBy;
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "change_time")
	private Date changeTime;
	@ManyToOne
	@JoinColumn(name = "change_by")
	private User changedBy;
}
