/*
 * Groups integer codes into nested static classes, each class acting as one named set of values
 * that other code passes around and compares as plain ints. Nothing here runs logic; the sets are
 * read by field access such as gc.index.state.offline. Several sets carry minValue and maxValue
 * fields equal to their first and last codes, so a caller can test a code with minValue <= v && v
 * <= maxValue, which works only because those sets are numbered without gaps. The fields are
 * static but not final, so they are shared mutable values and not compile-time constants, and
 * therefore cannot serve as switch case labels.
 */
package com.novell.snapins.indexmanager;

/**
 * Only a namespace with no instance members; each nested class is static, so its fields are
 * reached without creating any object.
 */
public class gc
{
	/**
	 * Four sets of codes for an index (where, state, type and rule), each starting at 0 and
	 * carrying its own range bounds.
	 */
	public static class index {
		public static class where
		{
			public static int minValue = 0; // lowest value for this class
			/**
			 * uninitialized shares 0 with minValue, so an int field that was never assigned
			 * already reads as this code.
			 */
			public static int uninitialized = 0;
			public static int addedFromServer = 1;
			public static int addedFromSMI = 2;
			public static int deletedFromSMI = 3;
			public static int modifiedFromSMI = 4;
			/**
			 * Must be raised whenever a code is added after modifiedFromSMI, or a range check
			 * would reject the new code; with five codes from 0 to 4, it is 4.
			 */
			public static int maxValue = 4;	   // highest value for this class

		}

		/**
		 * Four codes from 0 to 3; online and minValue are both 0, so an unset int reads as online.
		 */
		public static class state
		{
			public static int minValue = 0; // lowest value for this class
			public static int online = 0;
			public static int offline = 1;
			public static int bringingOnlineLowPriority = 2;
			public static int bringingOnlineHighPriority = 3;
			public static int maxValue = 3;	   // highest value for this class

		}

		/**
		 * Has the same simple name as predicate.type, so code that uses both must qualify them,
		 * e.g. gc.index.type.auto versus gc.predicate.type.value.
		 */
		public static class type
		{
			public static int minValue = 0; // lowest value for this class
			public static int user = 0;
			public static int auto = 1;
			public static int operational = 2;
			public static int system = 3;
			public static int maxValue = 3;	   // highest value for this class

		}

		/**
		 * Three codes from 0 to 2, with maxValue equal to substring, the last one.
		 */
		public static class rule
		{
			public static int minValue = 0; // lowest value for this class
			public static int value = 0;
			public static int presence = 1;
			public static int substring = 2;
			public static int maxValue = 2;	   // highest value for this class

		}
	}

	/**
	 * Unlike the index sets, this set has no minValue or maxValue, so a range check must use
	 * active (0) and unknown (5) directly.
	 */
	public static class dialogState
	{
		public static int active = 0;
		public static int disposedWithCancel = 1;
		public static int disposedWithOK = 2;
		public static int disposedUnknown = 3;
		public static int initializing = 4;
		public static int unknown = 5;

	}

	public static class predicate
	{
		/**
		 * Twenty-six codes from 0 to 25 with no gaps, so an array indexed by operator code needs
		 * maxValue + 1 = 26 slots; smi_no_op shares 0 with minValue.
		 */
		public static class Operator
		{
			public static int minValue = 0;
			public static int smi_no_op = 0;
			public static int smi_and = 1;	
			public static int smi_or  = 2;		
			public static int smi_not = 3;		
			public static int smi_equal = 4;		
			public static int smi_match = 5;		
			public static int smi_match_begin = 6;	
			public static int smi_contains = 7;	
			public static int smi_not_contains = 8; 
			public static int smi_not_equal = 9;    
			public static int smi_less_than = 10;	
			public static int smi_less_equal = 11;  
			public static int smi_greater_than = 12;	
			public static int smi_greater_equal = 13;
			public static int smi_bitand = 14;	    
			public static int smi_bitor = 15;	    
			public static int smi_bitxor = 16;	    
			public static int smi_multiply = 17;
			public static int smi_divide = 18;	    
			public static int smi_mod = 19;		   
			public static int smi_plus = 20;	    
			public static int smi_minus = 21;	    
			public static int smi_negative = 22;   
			public static int smi_lparen = 23;	
			public static int smi_rparen = 24;
			/**
			 * Takes the next free code after smi_rparen, 25, which is why maxValue below is 25
			 * rather than 24; a new operator must likewise move maxValue.
			 */
			public static int smi_approx_equal = 25;
			public static int maxValue = 25;

		}

		/**
		 * The int field Operator here shares its name with the class predicate.Operator:
		 * gc.predicate.type.Operator is the int 0, while gc.predicate.Operator names the class of
		 * operator codes.
		 */
		public static class type
		{
			public static int minValue = 0;
			public static int Operator = 0;
			public static int attribute = 1;
			public static int value = 2;
			/**
			 * end equals maxValue, so it is the highest kind a range check accepts.
			 */
			public static int end = 3;
			public static int maxValue = 3;

		}
	}

	/**
	 * Twenty-nine codes from SYN_UNKNOWN at 0 to SYN_BLOB at 28, contiguous but without minValue
	 * or maxValue fields, so bounds checks must name the first and last codes.
	 */
	public static class syntax {
		public static int SYN_UNKNOWN = 0;
		public static int SYN_DIST_NAME = 1;
		public static int SYN_CE_STRING = 2;
		public static int SYN_CI_STRING = 3;
		public static int SYN_PR_STRING = 4;
		public static int SYN_NU_STRING = 5;
		public static int SYN_CI_LIST = 6;
		public static int SYN_BOOLEAN = 7;
		public static int SYN_INTEGER = 8;
		public static int SYN_OCTET_STRING = 9;
		public static int SYN_TEL_NUMBER = 10;
		public static int SYN_FAX_NUMBER = 11;
		public static int SYN_NET_ADDRESS = 12;
		public static int SYN_OCTET_LIST = 13;
		public static int SYN_EMAIL_ADDRESS = 14;
		public static int SYN_PATH = 15;
		public static int SYN_REPLICA_POINTER = 16;
		public static int SYN_OBJECT_ACL = 17;
		public static int SYN_PO_ADDRESS = 18;
		public static int SYN_TIMESTAMP = 19;
		public static int SYN_CLASS_NAME = 20;
		public static int SYN_STREAM = 21;
		public static int SYN_COUNTER = 22;
		public static int SYN_BACK_LINK = 23;
		public static int SYN_TIME = 24;
		public static int SYN_TYPED_NAME = 25;
		public static int SYN_HOLD = 26;
		public static int SYN_INTERVAL = 27;
		public static int SYN_BLOB = 28;

	}
	/**
	 * Entries named DSV_AVAILABLE_ or DSV_OBSOLETE_ still occupy their numbers, so the set stays
	 * contiguous from 0 to 123; because each value is written out explicitly, removing an entry
	 * would leave a gap but would not renumber the others.
	 */
	public static class ncpVerb {
			public static int DSV_SERVER_INTERNAL = 0;
			public static int DSV_RESOLVE_NAME = 1;
			public static int DSV_READ_ENTRY_INFO = 2;
			public static int DSV_READ = 3;
			public static int DSV_COMPARE = 4;
			public static int DSV_LIST = 5;
			public static int DSV_SEARCH = 6;
			public static int DSV_ADD_ENTRY = 7;
			public static int DSV_REMOVE_ENTRY = 8;
			public static int DSV_MODIFY_ENTRY = 9;
			public static int DSV_MODIFY_RDN = 10;
			public static int DSV_DEFINE_ATTR = 11;
			public static int DSV_READ_ATTR_DEF = 12;
			public static int DSV_REMOVE_ATTR_DEF = 13;
			public static int DSV_DEFINE_CLASS = 14;
			public static int DSV_READ_CLASS_DEF = 15;
			public static int DSV_MODIFY_CLASS_DEF = 16;
			public static int DSV_REMOVE_CLASS_DEF = 17;
			public static int DSV_LIST_CONTAINABLE_CLASSES = 18;
			public static int DSV_GET_EFFECTIVE_RIGHTS = 19;
			public static int DSV_OBSOLETE_ADD_PARTITION = 20;
			public static int DSV_OBSOLETE_REMOVE_PARTITION = 21;
			public static int DSV_LIST_PARTITIONS = 22;
			public static int DSV_SPLIT_PARTITION = 23;
			public static int DSV_JOIN_PARTITIONS = 24;
			public static int DSV_ADD_REPLICA = 25;
			public static int DSV_REMOVE_REPLICA = 26;
			public static int DSV_OPEN_STREAM = 27;
			public static int DSV_SEARCH_FILTER = 28;
			public static int DSV_CREATE_SUBORDINATE_REF = 29;
			public static int DSV_LINK_REPLICA = 30;
			public static int DSV_CHANGE_REPLICA_TYPE = 31;
			public static int DSV_START_UPDATE_SCHEMA = 32;
			public static int DSV_END_UPDATE_SCHEMA = 33;
			public static int DSV_UPDATE_SCHEMA = 34;
			public static int DSV_START_UPDATE_REPLICA = 35;
			public static int DSV_END_UPDATE_REPLICA = 36;
			public static int DSV_UPDATE_REPLICA = 37;
			public static int DSV_SYNC_PARTITION = 38;
			public static int DSV_SYNC_SCHEMA = 39;
			public static int DSV_READ_SYNTAXES = 40;
			public static int DSV_GET_REPLICA_ROOT_ID = 41;
			public static int DSV_BEGIN_MOVE_ENTRY = 42;
			public static int DSV_FINISH_MOVE_ENTRY = 43;
			public static int DSV_RELEASE_MOVED_ENTRY = 44;
			public static int DSV_BACKUP_ENTRY = 45;
			public static int DSV_RESTORE_ENTRY = 46;
			public static int DSV_SAVE_DIB = 47;
			public static int DSV_CONTROL = 48;
			public static int DSV_REMOVE_BACKLINK = 49;
			public static int DSV_CLOSE_ITERATION = 50;
			public static int DSV_MUTATE_ENTRY = 51;
			public static int DSV_AUDIT_SKULKING = 52;
			public static int DSV_GET_SERVER_ADDRESS = 53;
			public static int DSV_SET_KEYS = 54;
			public static int DSV_CHANGE_PASSWORD = 55;
			public static int DSV_VERIFY_PASSWORD = 56;
			public static int DSV_BEGIN_LOGIN = 57;
			public static int DSV_FINISH_LOGIN = 58;
			public static int DSV_BEGIN_AUTHENTICATION = 59;
			public static int DSV_FINISH_AUTHENTICATION = 60;
			public static int DSV_LOGOUT = 61;
			public static int DSV_OBSOLETE_REPAIR_RING = 62;
			public static int DSV_REPAIR_TIMESTAMPS = 63;
			public static int DSV_CREATE_BACKLINK = 64;
			public static int DSV_DELETE_EXTERNAL_REFERENCE = 65;
			public static int DSV_RENAME_EXTERNAL_REFERENCE = 66;
			public static int DSV_CREATE_ENTRY_DIR = 67;
			public static int DSV_REMOVE_ENTRY_DIR = 68;
			public static int DSV_MERGE_ENTRIES = 69;
			public static int DSV_CHANGE_TREE_NAME = 70;
			public static int DSV_PARTITION_ENTRY_COUNT = 71;
			public static int DSV_CHECK_LOGIN_RESTRICTIONS = 72;
			public static int DSV_START_JOIN = 73;
			public static int DSV_LOW_LEVEL_SPLIT = 74;
			public static int DSV_LOW_LEVEL_JOIN = 75;
			public static int DSV_ABORT_PARTITION_OPERATION = 76;
			public static int DSV_GET_ALL_SERVERS = 77;
			public static int DSV_PARTITION_FUNCTION = 78;
			public static int DSV_READ_REFERENCES = 79;
			public static int DSV_INSPECT_ENTRY = 80;
			public static int DSV_GET_REMOTE_ENTRY_ID = 81;
			public static int DSV_CHANGE_SECURITY = 82;
			public static int DSV_CHECK_CONSOLE_OPERATOR = 83;
			public static int DSV_START_MOVE_TREE = 84;
			public static int DSV_MOVE_TREE = 85;
			public static int DSV_END_MOVE_TREE = 86;
			public static int DSV_LOW_LEVEL_ABORT_JOIN = 87;
			public static int DSV_CHECK_SEV = 88;
			public static int DSV_MERGE_TREE = 89;
			public static int DSV_SYNC_EXTERNAL_REFERENCE = 90;
			public static int DSV_RESEND_ENTRY = 91;
			public static int DSV_NEW_SCHEMA_EPOCH = 92;
			public static int DSV_STATISTICS = 93;
			public static int DSV_PING = 94;
			public static int DSV_GET_BINDERY_CONTEXTS = 95;
			public static int DSV_MONITOR_CONNECTION = 96;
			public static int DSV_GET_DS_STATISTICS = 97;
			public static int DSV_RESET_DS_COUNTERS = 98;
			public static int DSV_CONSOLE = 99;
			public static int DSV_READ_STREAM = 100;
			public static int DSV_WRITE_STREAM = 101;
			public static int DSV_CREATE_ORPHAN_PARTITION = 102;
			public static int DSV_REMOVE_ORPHAN_PARTITION = 103;
			public static int DSV_LINK_ORPHAN_PARTITION = 104;
 			public static int DSV_SET_DRL = 105;
			public static int DSV_AVAILABLE_106 = 106;
			public static int DSV_AVAILABLE_107 = 107;
			public static int DSV_VERIFY_DRL = 108;
			public static int DSV_VERIFY_PARTITION = 109;
			public static int DSV_ITERATOR = 110;
			public static int DSV_AVAILABLE_111 = 111;
			public static int DSV_CLOSE_STREAM = 112;
			public static int DSV_AVAILABLE_113 = 113;
			public static int DSV_READ_STATUS = 114;
			public static int DSV_PARTITION_SYNC_STATUS = 115;
			public static int DSV_READ_REF_DATA = 116;
			public static int DSV_WRITE_REF_DATA = 117;
			public static int DSV_RESOURCE_EVENT = 118;
			public static int DSV_OBSOLETE_DIB_REQUEST = 119;
			public static int DSV_SET_REPLICATION_FILTER = 120;
			public static int DSV_GET_REPLICATION_FILTER = 121;
			public static int DSV_CHANGE_ATTR_DEF = 122;
			public static int DSV_SCHEMA_IN_USE = 123;
			/**
			 * One past the last verb, DSV_SCHEMA_IN_USE at 123, so it equals the number of verbs,
			 * 124, and can serve as an exclusive upper bound or an array length.
			 */
			public static int DSV_MAX_VERBS = 124;
	}

	/**
	 * Holds subverb codes 0 to 12 and, nested inside them, a further set of process codes; none of
	 * these sets has range fields.
	 */
	public static class dsvConsole 
	{
		public static class subverb
		{
			public static int DSC_EXPLICIT_RELOAD = 0;
			public static int DSC_SCHEDULE_PROCESS = 1;
			public static int DSC_SKULK_CONTROL = 2;
			public static int DSC_SERVER_STATUS = 3;
  			 public static int DSC_VERSION_RESTRICTIONS = 4;
  			 public static int DSC_SCHEMA_SYNC_CONTROL = 5;
  			 public static int DSC_TRANSPORT_PARAMETERS = 6;
  			 public static int DSC_ADDRESS_CACHE = 7;
  			 public static int DSC_CHANGE_CACHE = 8;
  			 public static int DSC_BACKGROUND_CONTROL = 9;
  			 public static int DSC_TRACE_TRIGGER = 10;
  			 public static int DSC_SYNC_CONTROL = 11;
  			 public static int DSC_DB_CACHE_CONTROL = 12;
			/**
			 * A separate set from 0 to 6, nested inside subverb next to DSC_SCHEDULE_PROCESS; its
			 * numbers overlap the subverb numbers, so a value alone does not tell which set it
			 * belongs to.
			 */
			public static class scheduleProcessProcessCode
			{
				public static int DSCS_BACKLINKER = 0;
				public static int DSCS_DRL_PROCESS = 1;
				public static int DSCS_JANITOR = 2;
				public static int DSCS_LIMBER = 3;
				public static int DSCS_SKULKER = 4;
  				public static int DSCS_SCHEMA_SYNC = 5;
  				public static int DSCS_PARTITION_PURGE = 6;
			}
		}
	}
}
//end class gc
