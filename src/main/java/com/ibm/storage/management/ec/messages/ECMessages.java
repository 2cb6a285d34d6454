/*
 * Defines message identifiers as string constants, each built from one shared nine-character
 * pattern: the fixed PREFIX, a four-digit number and a one-letter severity suffix. The class has
 * only public static final String fields and no methods, so callers read the constants directly,
 * for example to tag a log line or an exception with an ID. Every value is a constant expression,
 * so the compiler folds it into a literal and copies it into each class that refers to it. After a
 * value here changes, every class that uses it must be recompiled, or it keeps the old string.
 */
package com.ibm.storage.management.ec.messages;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance holds no
 * state, and all use of the class goes through its static fields.
 */
public class ECMessages {

  /**
   * First three characters of every ID. PREFIX below prepends this to each constant, so changing
   * it changes every ID at once, though only for classes recompiled against the new value.
   */
  public static final String TPC_PREFIX_ID = "IWN";
  /**
   * Fourth character of every ID. It is the same letter as ERROR, so an error ID carries that
   * letter twice, at the fourth position and at the end: INVALID_PRIMARYKEY_FOR_ELEMENT is
   * IWNE9000E. Code that parses an ID must read the severity from the final character, not from
   * the first occurrence of the letter.
   */
  public static final String EC_PREFIX_ID = "E";
  /**
   * The three severity letters are appended as the last character of each ID. The severity is
   * chosen per constant and does not follow from the number: 9016 ends in ERROR, 9018 in INFO and
   * 9019 in WARNING. Reading the severity therefore means taking the last character of the string.
   */
  public static final String INFO = "I";
  public static final String WARNING = "W";
  public static final String ERROR = "E";
  
  /**
   * Four-character head of every message ID. Every number used below has four digits, so each full
   * ID here is nine characters long. For example, PREFIX + "9003" + ERROR evaluates to IWNE9003E.
   */
  public static final String PREFIX = TPC_PREFIX_ID + EC_PREFIX_ID;
  /**
   * From 9000 to 9061 the IDs report rejected keys, failed lookups, and conflicts in binding and
   * membership, and most end in ERROR. The numbering skips some values, for example 9016 is
   * followed by 9018, and 9022 by 9025. A new constant's number must therefore be checked against
   * the whole class rather than taken as one more than the line above. Within this class each
   * number is used exactly once.
   */
  public static final String INVALID_PRIMARYKEY_FOR_ELEMENT = PREFIX + "9000" + ERROR;
  public static final String INVALID_LOCKINGKEY = PREFIX + "9001" + ERROR;
  public static final String ELEMENT_NOT_FOUND = PREFIX + "9002" + ERROR;
  public static final String SERVICE_NOT_FOUND = PREFIX + "9003" + ERROR;
  public static final String GROUP_NOT_FOUND = PREFIX + "9004" + ERROR;
  public static final String POOL_NOT_FOUND = PREFIX + "9005" + ERROR;
  public static final String OWNER_NOT_FOUND = PREFIX + "9006" + ERROR;
  public static final String PARENT_NOT_FOUND = PREFIX + "9007" + ERROR;
  public static final String CAN_NOT_CREATE_ENTITY = PREFIX + "9008" + ERROR;
  public static final String CAN_NOT_REMOVE_ENTITY = PREFIX + "9009" + ERROR;
  public static final String CAN_NOT_FIND_ENTITY = PREFIX + "9010" + ERROR;
  /**
   * 9011 here and 9016 further down are two separate IDs whose names differ only in KEY versus ID.
   * The later per-kind duplicate constants, 9114 to 9117, put KEY before the kind name instead.
   * Search for both word orders before adding a new duplicate-key ID.
   */
  public static final String DUPLICATE_ELEMENT_KEY_IN_EC = PREFIX + "9011" + ERROR;
  public static final String OWNS_AN_ELEMENT = PREFIX + "9012" + ERROR;
  public static final String NOT_AN_OWNER = PREFIX + "9013" + ERROR;
  public static final String CAN_NOT_CREATE_ELEMENT = PREFIX + "9014" + ERROR;
  public static final String NULL_ENTITY_IN_ARRAY = PREFIX + "9015" + ERROR;
  public static final String DUPLICATE_ELEMENT_ID_IN_EC = PREFIX + "9016" + ERROR;
  /**
   * One of the few non-error IDs in the 9000 block. It ends in INFO, which gives IWNE9018I.
   */
  public static final String ALREADY_BOUND_TO_ENTITY = PREFIX + "9018" + INFO;
  /**
   * This is a warning, so its value is IWNE9019W. Severity changes from one line to the next here,
   * which is why each constant names its own suffix instead of sharing one per range.
   */
  public static final String ELEMENT_ALREADY_A_MEMBER_OF_POOL = PREFIX + "9019" + WARNING;
  public static final String COULD_NOT_BIND_SERVICE_TO_ENTITY = PREFIX + "9020" + ERROR;
  public static final String COULD_NOT_UNBIND_SERVICE_FROM_ENTITY = PREFIX + "9021" + ERROR;
  public static final String PARENTID_AND_ENTITYID_IDENTICAL = PREFIX + "9022" + ERROR;
  /**
   * The number jumps from 9022 to 9025 here. The gap does not affect any value, because each
   * constant spells out its own four digits.
   */
  public static final String SERVICE_NOT_BOUND_TO_ENTITY = PREFIX + "9025" + ERROR;
  public static final String PRIMARY_KEY_CAN_NOT_BE_UPDATED = PREFIX + "9026" + ERROR;
  public static final String OWNER_IS_BLANK = PREFIX + "9027" + ERROR;
  public static final String GROUP_IS_IN_USE_BY_A_SERVICE = PREFIX + "9028" + ERROR;
  public static final String CAN_NOT_DESTROY_A_GROUP_WITH_ELEMENTS = PREFIX + "9029" + ERROR;
  public static final String ELEMENT_IS_A_MEMBER_OF_ANOTHER_POOL = PREFIX + "9031" + ERROR;
  /**
   * These two are warnings, IWNE9032W and IWNE9033W, placed between errors. They mirror each other
   * in name and differ only in their last digit.
   */
  public static final String ELEMENT_IS_ALREADY_AVAILABLE = PREFIX + "9032" + WARNING;
  public static final String ELEMENT_IS_ALREADY_UNAVAILABLE = PREFIX + "9033" + WARNING;
  public static final String MANAGER_NEEDS_TO_CHANGE_AVAILABILITY = PREFIX + "9034" + ERROR;
  public static final String ELEMENT_NOT_FOUND_IN_POOL = PREFIX + "9035" + ERROR;
  public static final String INVALID_SEARCH_CRITERIA_FOR_ELEMENT = PREFIX + "9036" + ERROR;
  public static final String CAN_NOT_BE_USED_IN_POOL = PREFIX + "9037" + ERROR;
  public static final String ELEMENT_WILL_NOT_BE_ADDED_TO_GROUP = PREFIX + "9038" + ERROR;
  public static final String CAN_NOT_DESTROY_A_POOL_WITH_ELEMENTS = PREFIX + "9039" + ERROR;
  public static final String CAN_NOT_REMOVE_ELEMENT_FROM_POOL = PREFIX + "9040" + ERROR;
  public static final String ENTITY_CREATION_ERROR = PREFIX + "9041" + ERROR;
  public static final String INVALID_SEARCH_CRITERIA_FOR_SERVICE = PREFIX + "9042" + ERROR;
  public static final String INVALID_SEARCH_CRITERIA_FOR_GROUP = PREFIX + "9043" + ERROR;
  public static final String INVALID_SEARCH_CRITERIA_FOR_POOL = PREFIX + "9044" + ERROR;
  public static final String CAN_NOT_ADD_USERS_TO_ELEMENT_AT_THIS_TIME = PREFIX + "9045" + ERROR;
  public static final String INVALID_PARENTID = PREFIX + "9046" + ERROR;
  public static final String INVALID_PARENT = PREFIX + "9047" + ERROR;
  public static final String DIFFERENT_OWNER = PREFIX + "9048" + ERROR;
  /**
   * From 9049 to 9055 the names describe a value of the wrong type or an invalid query key or
   * value. All of them end in ERROR.
   */
  public static final String EXPECTED_BOOLEAN_VALUE_ISALIVE = PREFIX + "9049" + ERROR;
  public static final String INVALID_KEY_FOR_QUERY = PREFIX + "9050" + ERROR;
  public static final String EXPECTED_STRING_OBJECT = PREFIX + "9051" + ERROR;
  public static final String EXPECTED_BOOLEAN_VALUE_ISAVAILABLE = PREFIX + "9052" + ERROR;
  public static final String EXPECTED_INTEGER_VALUE = PREFIX + "9053" + ERROR;
  public static final String INVALID_VALUE_FOR_QUERY = PREFIX + "9054" + ERROR;
  public static final String EXPECTED_STRING_ARRAY = PREFIX + "9055" + ERROR;
  public static final String ELEMENT_CAT_SERVICES = PREFIX + "9056" + ERROR;
  /**
   * 9057 and 9058 end in INFO among neighbouring errors. For example, NO_ELEMENTS_FOUND evaluates
   * to IWNE9057I. The other kinds get matching INFO constants later, at 9118 to 9121.
   */
  public static final String NO_ELEMENTS_FOUND = PREFIX + "9057" + INFO;
  public static final String ATTRIBUTE_DEFINED = PREFIX + "9058" + INFO;
  public static final String WILDCARD_SEARCH_INVALID = PREFIX + "9059" + ERROR;
  public static final String ELEMENT_PK_CONTAINS_A_KEY_CHAR = PREFIX + "9060" + ERROR;
  public static final String ATTRIBUTE_NOT_FOUND = PREFIX + "9061" + ERROR;
  /**
   * From 9063 to 9092 every constant ends in INFO, so each of these thirty IDs ends in I. For
   * example, ELEMENT_WAS_CREATED is IWNE9063I and ATTRIBUTE_UPDATED is IWNE9092I. The number runs
   * from 9061 straight to 9063.
   */
  public static final String ELEMENT_WAS_CREATED = PREFIX + "9063" + INFO;
  public static final String ELEMENT_WAS_DESTROYED = PREFIX + "9064" + INFO;
  public static final String ELEMENT_WAS_UPDATED = PREFIX + "9065" + INFO;
  public static final String ELEMENT_ISALIVE_WAS_UPDATED = PREFIX + "9066" + INFO;
  public static final String CHILD_ELEMENT_ADDED_TO_PARENT_ELEMENT = PREFIX + "9067" + INFO;
  public static final String CHILD_ELEMENT_WAS_REMOVED_FROM_PARENT_ELEMENT = PREFIX + "9068" + INFO;
  public static final String ELEMENT_ISAVAILABLE_WAS_UPDATED = PREFIX + "9069" + INFO;
  public static final String SERVICE_ADDED_TO_USERS_LIST = PREFIX + "9070" + INFO;
  public static final String SERVICE_REMOVED_FROM_USERS_LIST = PREFIX + "9071" + INFO;
  public static final String SERVICE_WAS_REGISTERED = PREFIX + "9072" + INFO;
  public static final String SERVICE_WAS_UNREGISTERED = PREFIX + "9073" + INFO;
  public static final String SERVICE_WAS_UPDATED = PREFIX + "9074" + INFO;
  public static final String SERVICE_LOCK_WAS_UPDATED = PREFIX + "9075" + INFO;
  public static final String SERVICE_BOUND_TO_ELEMENT = PREFIX + "9076" + INFO;
  public static final String SERVICE_BOUND_TO_GROUP = PREFIX + "9077" + INFO;
  public static final String SERVICE_UNBOUND_FROM_ELEMENT = PREFIX + "9078" + INFO;
  public static final String SERVICE_UNBOUND_FROM_GROUP = PREFIX + "9079" + INFO;
  public static final String GROUP_WAS_CREATED = PREFIX + "9080" + INFO;
  public static final String GROUP_WAS_DESTROYED = PREFIX + "9081" + INFO;
  public static final String ELEMENT_WAS_ADDED_TO_GROUP = PREFIX + "9082" + INFO;
  public static final String ELEMENT_WAS_REMOVED_FROM_GROUP = PREFIX + "9083" + INFO;
  public static final String GROUP_WAS_UPDATED = PREFIX + "9084" + INFO;
  public static final String POOL_WAS_CREATED = PREFIX + "9085" + INFO;
  public static final String POOL_WAS_DESTROYED = PREFIX + "9086" + INFO;
  public static final String ELEMENT_WAS_ADDED_TO_POOL = PREFIX + "9087" + INFO;
  public static final String ELEMENT_WAS_REMOVED_FROM_POOL = PREFIX + "9088" + INFO;
  public static final String POOL_WAS_UPDATED = PREFIX + "9089" + INFO;
  public static final String ATTRIBUTE_CREATED = PREFIX + "9090" + INFO;
  public static final String ATTRIBUTE_DESTROYED = PREFIX + "9091" + INFO;
  public static final String ATTRIBUTE_UPDATED = PREFIX + "9092" + INFO;
  /**
   * Severity is mixed again from here: 9093 is an ERROR, 9094 a WARNING, and 9095 to 9101 are
   * errors. Callers cannot infer severity from the neighbourhood a number falls in.
   */
  public static final String CAN_NOT_ADD_ELEMENT_TO_GROUP = PREFIX + "9093" + ERROR;
  public static final String ELEMENT_IS_A_MEMBER_OF_GROUP = PREFIX + "9094" + WARNING;
  public static final String BASETYPE_OF_ELEMENT_IS_NULL = PREFIX + "9095" + ERROR;
  public static final String SPECIFICTYPE_OF_ELEMENT_IS_NULL = PREFIX + "9096" + ERROR;
  public static final String SERVICE_NOT_ALLOWED_TO_ADD_ELEMENT_TO_GROUP = PREFIX + "9097" + ERROR;
  public static final String ELEMENT_HAS_NO_USERS = PREFIX + "9098" + ERROR;
  public static final String ELEMENT_IS_NOT_A_MEMBER_OF_A_POOL = PREFIX + "9099" + ERROR;
  public static final String ELEMENT_IS_NOT_A_MEMBER_OF_GROUP = PREFIX + "9100" + ERROR;
  public static final String SERVICE_NOT_ALLOWED_TO_REMOVE_ELEMENT_FROM_GROUP = PREFIX + "9101" + ERROR;
  /**
   * The numbering runs from 9101 straight to 9104. From 9104 onward the numbers are consecutive up
   * to 9287.
   */
  public static final String LOCK_DOES_NOT_MEET_LENGTH_REQUIREMENTS = PREFIX + "9104" + ERROR;
  public static final String CAN_NOT_BIND_SERVICE_TO_GROUP = PREFIX + "9105" + ERROR;
  public static final String CAN_NOT_BIND_GROUP_TO_SERVICE = PREFIX + "9106" + ERROR;
  /**
   * 9107 to 9109 end in WARNING and share a name pattern, one each for group, pool and element
   * children. Each of these evaluates to a string ending in W, such as IWNE9107W.
   */
  public static final String CAN_NOT_UPDATE_ELEMENTS_IN_GROUP = PREFIX + "9107" + WARNING;
  public static final String CAN_NOT_UPDATE_ELEMENTS_IN_POOL = PREFIX + "9108" + WARNING;
  public static final String CAN_NOT_UPDATE_CHILDREN_IN_ELEMENT = PREFIX + "9109" + WARNING;
  
  /**
   * 9110 to 9121 come in three runs of four. Each run lists the kinds in the same order: service,
   * group, pool, attribute. Invalid primary key is 9110 to 9113, duplicate key 9114 to 9117, and
   * the no-results IDs are 9118 to 9121, which end in INFO. So the pool entry of each run is the
   * third: 9112, 9116 and 9120.
   */
  public static final String INVALID_PRIMARYKEY_FOR_SERVICE = PREFIX + "9110" + ERROR;
  public static final String INVALID_PRIMARYKEY_FOR_GROUP = PREFIX + "9111" + ERROR;
  public static final String INVALID_PRIMARYKEY_FOR_POOL = PREFIX + "9112" + ERROR;
  public static final String INVALID_PRIMARYKEY_FOR_ATTRIBUTE = PREFIX + "9113" + ERROR;
  public static final String DUPLICATE_KEY_SERVICE_IN_EC = PREFIX + "9114" + ERROR;
  public static final String DUPLICATE_KEY_GROUP_IN_EC = PREFIX + "9115" + ERROR;
  public static final String DUPLICATE_KEY_POOL_IN_EC = PREFIX + "9116" + ERROR;
  public static final String DUPLICATE_KEY_ATTRIBUTE_IN_EC = PREFIX + "9117" + ERROR;
  public static final String NO_SERVICES_FOUND = PREFIX + "9118" + INFO;
  public static final String NO_GROUPS_FOUND = PREFIX + "9119" + INFO;
  public static final String NO_POOLS_FOUND = PREFIX + "9120" + INFO;
  public static final String NO_ATTRIBUTES_FOUND = PREFIX + "9121" + INFO;
  /**
   * 9122 to 9139 give one ERROR ID per field, each named MAX_VALUE_EXCEEDED_FOR plus the field.
   * Two more of this family sit at the end of the class, 9286 and 9287, rather than in this run. A
   * search for the pattern therefore has to cover the whole file.
   */
  public static final String MAX_VALUE_EXCEEDED_FOR_ELEMENTID = PREFIX + "9122" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_PARENTID = PREFIX + "9123" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_BASETYPE = PREFIX + "9124" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_SPECIFICTYPE = PREFIX + "9125" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_NICKNAME = PREFIX + "9126" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_CAPACITYTYPE = PREFIX + "9127" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_OWNER = PREFIX + "9128" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_SERVICENAME = PREFIX + "9129" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_SERVICETYPE = PREFIX + "9130" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_HOSTNAME = PREFIX + "9131" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_USERNAME = PREFIX + "9132" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_PASSWORD = PREFIX + "9133" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_GROUPID = PREFIX + "9134" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_GROUPTYPE = PREFIX + "9135" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_GROUP_DESCRIPTION = PREFIX + "9136" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_POOLID = PREFIX + "9137" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_POOL_DESCRIPTION = PREFIX + "9138" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_LOCATION = PREFIX + "9139" + ERROR;
  /**
   * 9140 to 9143 continue the contains-a-key-character family begun by
   * ELEMENT_PK_CONTAINS_A_KEY_CHAR at 9060. They cover service, group and pool keys and a pool
   * location, and all are errors.
   */
  public static final String SERVICE_PK_CONTAINS_A_KEY_CHAR = PREFIX + "9140" + ERROR;
  public static final String GROUP_PK_CONTAINS_A_KEY_CHAR = PREFIX + "9141" + ERROR;
  public static final String POOL_PK_CONTAINS_A_KEY_CHAR = PREFIX + "9142" + ERROR;
  public static final String POOL_LOC_CONTAINS_A_KEY_CHAR = PREFIX + "9143" + ERROR;

  /**
   * From 9144 to 9215 the constants come in pairs, one pair per command. The even number ends in
   * INFO for success, and the next odd number ends in ERROR for failure. For example, 9144 gives
   * IWNE9144I and 9145 gives IWNE9145E. Every pair in this run keeps that order, so the success ID
   * of each pair is always the even one.
   */
  public static final String CREATE_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9144" + INFO;
  public static final String CREATE_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9145" + ERROR;
  public static final String DESTROY_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9146" + INFO;
  public static final String DESTROY_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9147" + ERROR;
  public static final String UPDATE_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9148" + INFO;
  public static final String UPDATE_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9149" + ERROR;
  public static final String ADDCHILDREN_COMMAND_SUCCESSFUL = PREFIX + "9150" + INFO;
  public static final String ADDCHILDREN_COMMAND_UNSUCCESSFUL = PREFIX + "9151" + ERROR;
  public static final String GET_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9152" + INFO;
  public static final String GET_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9153" + ERROR;
  public static final String REMOVE_CHILDREN_COMMAND_SUCCESSFUL = PREFIX + "9154" + INFO;
  public static final String REMOVE_CHILDREN_COMMAND_UNSUCCESSFUL = PREFIX + "9155" + ERROR;
  public static final String UPDATE_AVAIL_COMMAND_SUCCESSFUL = PREFIX + "9156" + INFO;
  public static final String UPDATE_AVAIL_COMMAND_UNSUCCESSFUL = PREFIX + "9157" + ERROR;
  public static final String UPDATE_LIFE_COMMAND_SUCCESSFUL = PREFIX + "9158" + INFO;
  public static final String UPDATE_LIFE_COMMAND_UNSUCCESSFUL = PREFIX + "9159" + ERROR;
  public static final String BIND_SERVICE_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9160" + INFO;
  public static final String BIND_SERVICE_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9161" + ERROR;
  /**
   * EVENT_COMMAND follows the same pairing: IWNE9162I on success and IWNE9163E on failure.
   */
  public static final String EVENT_COMMAND_SUCCESSFUL = PREFIX + "9162" + INFO;
  public static final String EVENT_COMMAND_UNSUCCESSFUL = PREFIX + "9163" + ERROR;
  public static final String GET_ELEMENTS_COMMAND_SUCCESSFUL = PREFIX + "9164" + INFO;
  public static final String GET_ELEMENTS_COMMAND_UNSUCCESSFUL = PREFIX + "9165" + ERROR;
  public static final String GET_GROUPS_SERVICE_COMMAND_SUCCESSFUL = PREFIX + "9166" + INFO;
  public static final String GET_GROUPS_SERVICE_COMMAND_UNSUCCESSFUL = PREFIX + "9167" + ERROR;
  public static final String GET_SERVICES_COMMAND_SUCCESSFUL = PREFIX + "9168" + INFO;
  public static final String GET_SERVICES_COMMAND_UNSUCCESSFUL = PREFIX + "9169" + ERROR;
  public static final String GET_SERVICES_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9170" + INFO;
  public static final String GET_SERVICES_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9171" + ERROR;
  public static final String REGISTER_SERVICE_COMMAND_SUCCESSFUL = PREFIX + "9172" + INFO;
  public static final String REGISTER_SERVICE_COMMAND_UNSUCCESSFUL = PREFIX + "9173" + ERROR;
  public static final String UNBIND_SERVICE_ELEMENT_COMMAND_SUCCESSFUL = PREFIX + "9174" + INFO;
  public static final String UNBIND_SERVICE_ELEMENT_COMMAND_UNSUCCESSFUL = PREFIX + "9175" + ERROR;
  public static final String UNBIND_SERVICE_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9176" + INFO;
  public static final String UNBIND_SERVICE_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9177" + ERROR;
  public static final String UNREGISTER_SERVICE_COMMAND_SUCCESSFUL = PREFIX + "9178" + INFO;
  public static final String UNREGISTER_SERVICE_COMMAND_UNSUCCESSFUL = PREFIX + "9179" + ERROR;
  public static final String UPDATE_LOCK_COMMAND_SUCCESSFUL = PREFIX + "9180" + INFO;
  public static final String UPDATE_LOCK_COMMAND_UNSUCCESSFUL = PREFIX + "9181" + ERROR;
  public static final String UPDATE_SERVICE_COMMAND_SUCCESSFUL = PREFIX + "9182" + INFO;
  public static final String UPDATE_SERVICE_COMMAND_UNSUCCESSFUL = PREFIX + "9183" + ERROR;
  /**
   * The group and pool commands from 9184 to 9213 alternate group, then pool, for each operation.
   * For example, ADD_TO_GROUP is 9184 and 9185, and ADD_TO_POOL is 9186 and 9187.
   */
  public static final String ADD_TO_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9184" + INFO;
  public static final String ADD_TO_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9185" + ERROR;
  public static final String ADD_TO_POOL_COMMAND_SUCCESSFUL = PREFIX + "9186" + INFO;
  public static final String ADD_TO_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9187" + ERROR;
  public static final String CREATE_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9188" + INFO;
  public static final String CREATE_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9189" + ERROR;
  public static final String CREATE_POOL_COMMAND_SUCCESSFUL = PREFIX + "9190" + INFO;
  public static final String CREATE_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9191" + ERROR;
  public static final String DESTROY_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9192" + INFO;
  public static final String DESTROY_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9193" + ERROR;
  public static final String DESTROY_POOL_COMMAND_SUCCESSFUL = PREFIX + "9194" + INFO;
  public static final String DESTROY_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9195" + ERROR;
  public static final String GET_ELEMENTS_POOL_COMMAND_SUCCESSFUL = PREFIX + "9196" + INFO;
  public static final String GET_ELEMENTS_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9197" + ERROR;
  public static final String GET_GROUP_ENTRIES_COMMAND_SUCCESSFUL = PREFIX + "9198" + INFO;
  public static final String GET_GROUP_ENTRIES_COMMAND_UNSUCCESSFUL = PREFIX + "9199" + ERROR;
  public static final String GET_GROUPS_COMMAND_SUCCESSFUL = PREFIX + "9200" + INFO;
  public static final String GET_GROUPS_COMMAND_UNSUCCESSFUL = PREFIX + "9201" + ERROR;
  public static final String GET_POOL_ENTRIES_COMMAND_SUCCESSFUL = PREFIX + "9202" + INFO;
  public static final String GET_POOL_ENTRIES_COMMAND_UNSUCCESSFUL = PREFIX + "9203" + ERROR;
  public static final String GET_POOLS_COMMAND_SUCCESSFUL = PREFIX + "9204" + INFO;
  public static final String GET_POOLS_COMMAND_UNSUCCESSFUL = PREFIX + "9205" + ERROR;
  public static final String REMOVE_FROM_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9206" + INFO;
  public static final String REMOVE_FROM_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9207" + ERROR;
  public static final String REMOVE_FROM_POOL_COMMAND_SUCCESSFUL = PREFIX + "9208" + INFO;
  public static final String REMOVE_FROM_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9209" + ERROR;
  public static final String UPDATE_GROUP_COMMAND_SUCCESSFUL = PREFIX + "9210" + INFO;
  public static final String UPDATE_GROUP_COMMAND_UNSUCCESSFUL = PREFIX + "9211" + ERROR;
  public static final String UPDATE_POOL_COMMAND_SUCCESSFUL = PREFIX + "9212" + INFO;
  public static final String UPDATE_POOL_COMMAND_UNSUCCESSFUL = PREFIX + "9213" + ERROR;
  /**
   * The last command pair, 9214 and 9215, closes the run. The next number begins the
   * null-parameter block.
   */
  public static final String BIND_SERVICE_GROUPS_COMMAND_SUCCESSFUL = PREFIX + "9214" + INFO;
  public static final String BIND_SERVICE_GROUPS_COMMAND_UNSUCCESSFUL = PREFIX + "9215" + ERROR;
  
  /**
   * From 9216 to 9284 every constant ends in ERROR and is named as parameter, then operation, then
   * NULL_PARAM_VALUE. For example, LOCK_CREATE_ELEMENT_NULL_PARAM_VALUE evaluates to IWNE9216E.
   * Within this block the constants are grouped by operation, not by parameter.
   */
  public static final String LOCK_CREATE_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9216" + ERROR;
  public static final String ELEMENT_CREATE_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9217" + ERROR;
  public static final String ELEMENTS_CREATE_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9218" + ERROR;
  public static final String ELEMENTID_DESTROY_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9219" + ERROR;
  public static final String LOCK_DESTROY_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9220" + ERROR;
  public static final String ELEMENT_UPDATE_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9221" + ERROR;
  public static final String LOCK_UPDATE_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9222" + ERROR;
  public static final String LOCK_UPDATE_LIFE_NULL_PARAM_VALUE = PREFIX + "9223" + ERROR;
  public static final String ELEMENTID_UPDATE_LIFE_NULL_PARAM_VALUE = PREFIX + "9224" + ERROR;
  public static final String ELEMENTID_ADD_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9225" + ERROR;
  public static final String CHILDRENIDS_ADD_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9226" + ERROR;
  public static final String LOCK_ADD_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9227" + ERROR;
  public static final String ELEMENTID_REMOVE_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9228" + ERROR;
  public static final String CHILDRENIDS_REMOVE_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9229" + ERROR;
  public static final String LOCK_REMOVE_CHILDREN_NULL_PARAM_VALUE = PREFIX + "9230" + ERROR;
  public static final String ELEMENTID_UPDATE_AVAIL_NULL_PARAM_VALUE = PREFIX + "9231" + ERROR;
  public static final String LOCK_UPDATE_AVAIL_NULL_PARAM_VALUE = PREFIX + "9232" + ERROR;
  public static final String SERVICENAME_UPDATE_AVAIL_NULL_PARAM_VALUE = PREFIX + "9233" + ERROR;
  /**
   * 9234 and 9235 are separate IDs for the same operation. The second adds ELEMENTID before KEY in
   * its name, so the two constants differ by more than their digits.
   */
  public static final String KEY_GET_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9234" + ERROR;
  public static final String ELEMENTID_KEY_GET_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9235" + ERROR;
  public static final String SERVICE_REGISTER_SERVICE_NULL_PARAM_VALUE = PREFIX + "9236" + ERROR;
  public static final String LOCK_REGISTER_SERVICE_NULL_PARAM_VALUE = PREFIX + "9237" + ERROR;
  public static final String SERVICENAME_UNREGISTER_SERVICE_NULL_PARAM_VALUE = PREFIX + "9238" + ERROR;
  public static final String LOCK_UNREGISTER_SERVICE_NULL_PARAM_VALUE = PREFIX + "9239" + ERROR;
  public static final String SERVICE_UPDATE_SERVICE_NULL_PARAM_VALUE = PREFIX + "9240" + ERROR;
  public static final String LOCK_UPDATE_SERVICE_NULL_PARAM_VALUE = PREFIX + "9241" + ERROR;
  public static final String SERVICENAME_UPDATE_LOCK_NULL_PARAM_VALUE = PREFIX + "9242" + ERROR;
  /**
   * The lock-update operation has three parameters here, service name, old lock and new lock, with
   * consecutive numbers 9242 to 9244.
   */
  public static final String OLDLOCK_UPDATE_LOCK_NULL_PARAM_VALUE = PREFIX + "9243" + ERROR;
  public static final String NEWLOCK_UPDATE_LOCK_NULL_PARAM_VALUE = PREFIX + "9244" + ERROR;
  public static final String SERVICENAME_BIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9245" + ERROR;
  public static final String ELEMENTIDS_BIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9246" + ERROR;
  public static final String LOCK_BIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9247" + ERROR;
  public static final String GROUPID_BIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9248" + ERROR;
  public static final String SERVICENAME_UNBIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9249" + ERROR;
  public static final String ELEMENTIDS_UNBIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9250" + ERROR;
  public static final String LOCK_UNBIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9251" + ERROR;
  public static final String GROUPID_UNBIND_SERVICE_NULL_PARAM_VALUE = PREFIX + "9252" + ERROR;
  public static final String ELEMENTID_GET_SERVICES_NULL_PARAM_VALUE = PREFIX + "9253" + ERROR;
  public static final String GROUPID_GET_SERVICES_NULL_PARAM_VALUE = PREFIX + "9254" + ERROR;
  public static final String KEY_GET_SERVICES_NULL_PARAM_VALUE = PREFIX + "9255" + ERROR;
  public static final String SERVICE_NAME_KEY_GET_SERVICES_NULL_PARAM_VALUE = PREFIX + "9256" + ERROR;
  public static final String GROUP_CREATE_GROUP_NULL_PARAM_VALUE = PREFIX + "9257" + ERROR;
  public static final String GROUPS_CREATE_GROUP_NULL_PARAM_VALUE = PREFIX + "9258" + ERROR;
  public static final String GROUPID_DESTROY_GROUP_NULL_PARAM_VALUE = PREFIX + "9259" + ERROR;
  public static final String GROUPIDS_DESTROY_GROUP_NULL_PARAM_VALUE = PREFIX + "9260" + ERROR;
  public static final String GROUPID_ADD_TO_GROUP_NULL_PARAM_VALUE = PREFIX + "9261" + ERROR;
  public static final String ELEMENTIDS_ADD_TO_GROUP_NULL_PARAM_VALUE = PREFIX + "9262" + ERROR;
  public static final String GROUPID_REMOVE_FROM_GROUP_NULL_PARAM_VALUE = PREFIX + "9263" + ERROR;
  public static final String ELEMENTIDS_REMOVE_FROM_GROUP_NULL_PARAM_VALUE = PREFIX + "9264" + ERROR;
  public static final String GROUP_UPDATE_GROUP_NULL_PARAM_VALUE = PREFIX + "9265" + ERROR;
  public static final String GROUPID_GET_GROUP_ENTRIES_NULL_PARAM_VALUE = PREFIX + "9266" + ERROR;
  public static final String KEY_GET_GROUP_ENTRIES_NULL_PARAM_VALUE = PREFIX + "9267" + ERROR;
  public static final String GROUPID_KEY_GET_GROUP_ENTRIES_NULL_PARAM_VALUE = PREFIX + "9268" + ERROR;
  public static final String ELEMENTID_GET_GROUPS_NULL_PARAM_VALUE = PREFIX + "9269" + ERROR;
  public static final String POOL_CREATE_POOL_NULL_PARAM_VALUE = PREFIX + "9270" + ERROR;
  public static final String POOLS_CREATE_POOL_NULL_PARAM_VALUE = PREFIX + "9271" + ERROR;
  public static final String POOLID_DESTROY_POOL_NULL_PARAM_VALUE = PREFIX + "9272" + ERROR;
  public static final String POOLIDS_DESTROY_POOL_NULL_PARAM_VALUE = PREFIX + "9273" + ERROR;
  public static final String POOLID_ADD_TO_POOL_NULL_PARAM_VALUE = PREFIX + "9274" + ERROR;
  public static final String ELEMENTIDS_ADD_TO_POOL_NULL_PARAM_VALUE = PREFIX + "9275" + ERROR;
  public static final String POOLID_REMOVE_FROM_POOL_NULL_PARAM_VALUE = PREFIX + "9276" + ERROR;
  public static final String ELEMENTIDS_REMOVE_FROM_POOL_NULL_PARAM_VALUE = PREFIX + "9277" + ERROR;
  public static final String POOL_UPDATE_POOL_NULL_PARAM_VALUE = PREFIX + "9278" + ERROR;
  public static final String ELEMENTID_GET_POOLS_NULL_PARAM_VALUE = PREFIX + "9279" + ERROR;
  /**
   * 9280 to 9282 continue the same null-parameter pattern for pool lookups. Each still ends in
   * ERROR, for example IWNE9281E.
   */
  public static final String KEY_GET_POOL_ENTRIES_NULL_PARAM_VALUE = PREFIX + "9280" + ERROR; 
  public static final String POOLID_VALUE_NULL_PARAM_VALUE = PREFIX + "9281" + ERROR;
  public static final String POOLID_GET_ELEMENTS_NULL_PARAM_VALUE = PREFIX + "9282" + ERROR;
  /**
   * 9283 and 9284 name element operations but come after the pool entries. Numbers here follow
   * declaration order, not operation, so the destroy-element parameters are split between 9219,
   * 9220 and 9283.
   */
  public static final String SERVICENAME_DESTROY_ELEMENT_NULL_PARAM_VALUE = PREFIX + "9283" + ERROR;
  public static final String SERVICENAME_UPDATE_LIFE_NULL_PARAM_VALUE = PREFIX + "9284" + ERROR;
  /**
   * 9285 to 9287 follow the null-parameter block. The last two extend the MAX_VALUE_EXCEEDED
   * family from 9122 to 9139, and all three are errors.
   */
  public static final String SVC_ELEMENT_NOT_VALID_FOR_GROUP = PREFIX + "9285" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_ELEMENTKEY = PREFIX + "9286" + ERROR;
  public static final String MAX_VALUE_EXCEEDED_FOR_ELEMENTTYPE = PREFIX + "9287" + ERROR;
  /**
   * This number lies outside the consecutive run, which ends at 9287. Its value, IWNE9999E, still
   * has nine characters and ends in ERROR, so code that assumes a fixed ID length and a final
   * severity letter holds for it too.
   */
  public static final String EXCEPTION_ENCOUNTERED = PREFIX + "9999" + ERROR;

}
