// Stand-in of Bukkit's FileConfiguration and its options: values over defaults, as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final File file;
	private boolean copyDefaults;

	/** A missing file gives no values. */
	public FileConfiguration(File file)
	{
		this.file = file;
		try(Reader in = new FileReader(file))
		{
			values.putAll(new Yaml().<Map<String, Object>>load(in));
		}
		catch(IOException e)
		{
		}
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	/**
	 * A path with no value and no default throws here, where Bukkit's getInt gives 0.
	 */
	public int getInt(String path) { return ((Number) get(path)).intValue(); }
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }

	public List<Double> getDoubleList(String path)
	{
		List<Double> list = new ArrayList<Double>();
		for(Object o : (List<?>) get(path))
			list.add(((Number) o).doubleValue());
		return list;
	}

	public void save()
	{
		if(copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file))
		{
			new Yaml().dump(values, out);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
