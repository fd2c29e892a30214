/*
 * XML-bindable data object whose state is a bit set of flags plus four logging switches read from
 * ServerContext when it is built. The copy constructor and setSpecFlag copy bits into this
 * object's own set instead of sharing the argument's. getSpecFlag returns the live set, so changes
 * made through it affect this object.
 */
package QuateLio;

import com.tcs.mastercraft.mctype.MasterCraftBitSet;
import com.tcs.mastercraft.mctype.MasterCraftObject;
import com.tcs.mastercraft.mctype.ServerContext;

import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QuateLio_RequiredIntf extends MasterCraftObject {

	private static final long CLASS_IDENTIFIER = 16690L;
	private static final String CLASS_NAME = "QuateLio_RequiredIntf";

	/**
	 * Created empty in the constructor and never reassigned, only copied into or reset, so
	 * references from getSpecFlag stay attached.
	 */
	private @Transient MasterCraftBitSet specFlag;

	/**
	 * Read from ServerContext at construction, or taken from the source in the copy constructor.
	 */
	private transient boolean isDebugInfoEnabled; 
	
	private transient boolean isDetailedInfoEnabled; 
	
	private transient boolean isPerformanceInfoEnabled;
	
	private transient boolean isCustomInfoEnabled;
	
	
	// Default Constructor
	public QuateLio_RequiredIntf() {
		super();
		specFlag = new MasterCraftBitSet(0);
		
		isPerformanceInfoEnabled = ServerContext.isPerformanceInfoEnabled();
		isDebugInfoEnabled = ServerContext.isDebugInfoEnabled();
		isDetailedInfoEnabled = ServerContext.isDetailedInfoEnabled();
		isCustomInfoEnabled = ServerContext.isCustomInfoEnabled();
	}

	// This is a copy constructor
	public QuateLio_RequiredIntf(QuateLio_RequiredIntf iQuateLio_RequiredIntf) {
		this();

		if(iQuateLio_RequiredIntf != null)
		{
			specFlag.deepcopy(iQuateLio_RequiredIntf.getSpecFlag());
			isPerformanceInfoEnabled = iQuateLio_RequiredIntf.isPerformanceInfoEnabled;
			isDebugInfoEnabled = iQuateLio_RequiredIntf.isDebugInfoEnabled;
			isDetailedInfoEnabled = iQuateLio_RequiredIntf.isDetailedInfoEnabled;
			isCustomInfoEnabled = iQuateLio_RequiredIntf.isCustomInfoEnabled;
		}

	}

	
	/**
	 * Copies only the flag bits: the four logging switches stay as they are, and a null source
	 * changes nothing.
	 */
	public void deepcopy(QuateLio_RequiredIntf iQuateLio_RequiredIntf) {

		if(iQuateLio_RequiredIntf != null) {
			specFlag.deepcopy(iQuateLio_RequiredIntf.specFlag);
		}
	}


	public void setSpecFlag (MasterCraftBitSet spec) {
		specFlag.deepcopy(spec);
	}


	public MasterCraftBitSet getSpecFlag() {
		return specFlag;
	}


	/**
	 * Clears every bit in place, so holders of the set returned by getSpecFlag see the change.
	 */
	public void unmarkAll() {
		specFlag.resetAll();
	}

	
	@Override
	public String toString() {

		StringBuilder s = new StringBuilder ();

		s.append("\n");
		s.append("Class QuateLio_RequiredIntf : ");
		s.append ("\n");
		s.append("specFlag = ");
		s.append(specFlag.toString());
		s.append (" (MasterCraftBitSet) ");
		s.append("\n");
		s.append("END OF QuateLio_RequiredIntf ");
		s.append ("\n");
		s.append ("\n");

		return s.toString ();
	}
}
